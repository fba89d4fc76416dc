/*
 * Puts loaded search history into the model's history store, replacing what it held, and shows it;
 * errors are only logged and leave the store untouched.
 */
package com.ct.rantu.search.fragment;

import rx.Observer;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemListStore;
import com.ct.rantu.search.data.entity.SearchHistory;

import java.util.List;

class SearchKeywordSubscriber implements Observer<List<SearchHistory>> {

    final SearchPresenter presenter;

    SearchKeywordSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<SearchHistory> searchHistories) {
        ItemListStore<SearchHistory> historyWords = presenter.model.getHistoryWords();
        // Clearing first makes every load a full replacement, so reloading never duplicates
        // entries.
        historyWords.clear();
        historyWords.addAll(searchHistories);
        presenter.view.showHistory(historyWords);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
    }
}
