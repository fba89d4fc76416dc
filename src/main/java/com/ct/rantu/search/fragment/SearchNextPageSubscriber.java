/*
 * Appends a further page of game results and keeps the paging flag in step; the presenter's page
 * counter advances only when a page arrives.
 */
package com.ct.rantu.search.fragment;

import rx.Observer;

import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

import java.util.List;

class SearchNextPageSubscriber implements Observer<List<SearchGameResponse.ResponseDataList>> {

    final SearchPresenter presenter;

    SearchNextPageSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<SearchGameResponse.ResponseDataList> responseDataLists) {
        // Incremented for every emitted page, even an empty one; on error it stays, so the next
        // loadMore asks for the same page again.
        presenter.pageIndex++;
        // Unlike the first page, only an empty page ends paging here; a short but non-empty page
        // keeps it on.
        if (!responseDataLists.isEmpty()) {
            presenter.model.getGameResults().addAll(responseDataLists);
            presenter.model.getGameResults().setHasNext(true);
            presenter.view.setLoadingMore(true);
        } else {
            presenter.model.getGameResults().setHasNext(false);
            presenter.view.setLoadingMore(false);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
