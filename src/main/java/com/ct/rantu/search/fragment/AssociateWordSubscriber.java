/*
 * Takes each batch of suggestions from an Rx stream and, through the presenter, puts it into the
 * model's associate-word list and then hands that list to the view.
 */
package com.ct.rantu.search.fragment;

import rx.Observer;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.List;

/**
 * Replaces the suggestion list with the newly loaded suggestions and shows it. Errors are only
 * logged.
 */
class AssociateWordSubscriber implements Observer<List<SearchSuggestion>> {

    final SearchPresenter presenter;

    AssociateWordSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<SearchSuggestion> suggestions) {
        // The model's list is cleared and refilled in place, so the view always gets the same list
        // instance; a null batch would make addAll throw.
        presenter.model.getAssociateWords().clear();
        presenter.model.getAssociateWords().addAll(suggestions);
        presenter.view.showAssociate(presenter.model.getAssociateWords());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
    }
}
