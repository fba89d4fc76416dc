/*
 * Receives the hot keyword list on the main thread, as subscribed in SearchPresenter.loadHotWords,
 * and hands it straight to the view; errors are only logged, so the view keeps whatever it showed
 * before.
 */
package com.ct.rantu.search.fragment;

import rx.Observer;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;

import java.util.List;

class HotKeywordSubscriber implements Observer<List<ListHotSearchKeywordResponse.ResponseDataResult>> {

    final SearchPresenter presenter;

    HotKeywordSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<ListHotSearchKeywordResponse.ResponseDataResult> results) {
        presenter.view.showHotWords(results);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
    }
}
