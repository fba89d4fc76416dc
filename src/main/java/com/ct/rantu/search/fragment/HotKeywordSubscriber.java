package com.ct.rantu.search.fragment;

import b.bj;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;

import java.util.List;

/**
 * Passes hot words straight to the view. Errors are only logged, so the view keeps whatever it
 * showed before.
 */
class HotKeywordSubscriber implements bj<List<ListHotSearchKeywordResponse.ResponseDataResult>> {

    final SearchPresenter presenter;

    HotKeywordSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b_(List<ListHotSearchKeywordResponse.ResponseDataResult> results) {
        presenter.view.showHotWords(results);
    }

    @Override
    public void aE_() {

    }

    @Override
    public void a(Throwable e) {
        Logger.error(e);
    }
}
