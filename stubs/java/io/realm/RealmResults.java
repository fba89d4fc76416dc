package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's query results: the matching objects, which can be deleted from the realm.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    public void deleteAllFromRealm() {
        realm.store.removeAll(this);
        clear();
    }
}
