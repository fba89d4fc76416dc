/*
 * Handles the first page of a game search: it replaces the cached results, shows them and sets
 * whether more pages may follow, while a null or empty page shows the empty state and an error
 * shows the load error message.
 */
package com.ct.rantu.search.fragment;

import rx.Observer;

import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

import java.util.List;

class SearchFirstPageSubscriber implements Observer<List<SearchGameResponse.ResponseDataList>> {

    final SearchPresenter presenter;

    SearchFirstPageSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<SearchGameResponse.ResponseDataList> responseDataLists) {
        if (responseDataLists != null && !responseDataLists.isEmpty()) {
            // Clearing before addAll keeps a new search from appending to the previous keyword's
            // results.
            presenter.model.getGameResults().clear();
            presenter.model.getGameResults().addAll(responseDataLists);
            presenter.view.showResults(presenter.model.getGameResults());
            presenter.view.showResultState();
            // 不足一页说明没有更多数据
            if (responseDataLists.size() < SearchPresenter.PAGE_SIZE) {
                presenter.model.getGameResults().setHasNext(false);
                presenter.view.setLoadingMore(false);
            } else {
                // A full page of exactly PAGE_SIZE items, e.g. 10, keeps paging on even though the
                // next page may turn out empty; SearchNextPageSubscriber then ends it.
                presenter.model.getGameResults().setHasNext(true);
                presenter.view.setLoadingMore(true);
            }
        } else {
            presenter.view.showEmptyState();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showLoadError(e.getMessage());
    }
}
