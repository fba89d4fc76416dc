package com.ct.rantu.search.fragment;

import b.bj;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;
import com.ct.rantu.search.data.entity.SearchHistory;

import java.util.List;

/**
 * Replaces the loaded history with the new entries and shows them. Errors are only logged, so the
 * previous list stays.
 */
class SearchKeywordSubscriber implements bj<List<SearchHistory>> {

    final SearchPresenter presenter;

    SearchKeywordSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b_(List<SearchHistory> searchHistories) {
        ListDataModel<SearchHistory> historyWords = presenter.model.getHistoryWords();
        historyWords.clear();
        historyWords.addAll(searchHistories);
        presenter.view.showHistory(historyWords);
    }

    @Override
    public void aE_() {

    }

    @Override
    public void a(Throwable e) {
        Logger.error(e);
    }
}
