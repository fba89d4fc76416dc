package com.ct.rantu.search.data.history;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored record of one searched keyword and its search time, read and written through the
 * accessors below.
 */
public class SearchHistory extends RealmObject {
    @PrimaryKey
    public String keyword;
    public long time;

    public String getKeyword() {
        return this.keyword;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTime() {
        return this.time;
    }
}
