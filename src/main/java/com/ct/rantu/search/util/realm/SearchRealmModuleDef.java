package com.ct.rantu.search.util.realm;

import com.ct.rantu.search.data.history.SearchHistory;

import io.realm.annotations.RealmModule;

/**
 * Realm module declaring the model classes of the search module.
 */
@RealmModule(classes = {SearchHistory.class})
public class SearchRealmModuleDef {

}
