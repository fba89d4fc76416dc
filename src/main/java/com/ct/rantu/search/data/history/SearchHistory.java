package com.ct.rantu.search.data.history;

import io.realm.RealmObject;
import io.realm.annotations.d;
import io.realm.eq;

/**
 * Realm-stored record of one searched keyword and its search time, read and written through the
 * interface accessors below.
 */
public class SearchHistory extends RealmObject implements eq {
    @d
    public String keyword;
    public long time;

    @Override
    public String a() {
        return this.keyword;
    }

    @Override
    public void a(long time) {
        this.time = time;
    }

    @Override
    public void a(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public long b() {
        return this.time;
    }
}
