package com.ct.rantu.search.fragment;

import b.bj;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.List;

/**
 * Replaces the suggestion list with the newly loaded suggestions and shows it. Errors are only
 * logged.
 */
class SearchHistorySubscriber implements bj<List<SearchSuggestion>> {

    final SearchPresenter presenter;

    SearchHistorySubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b_(List<SearchSuggestion> suggestions) {
        presenter.model.getAssociateWords().clear();
        presenter.model.getAssociateWords().addAll(suggestions);
        presenter.view.showAssociate(presenter.model.getAssociateWords());
    }

    @Override
    public void aE_() {

    }

    @Override
    public void a(Throwable e) {
        Logger.error(e);
    }
}
