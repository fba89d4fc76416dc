package com.ct.rantu.search.util.realm;

import android.support.annotation.x;
import android.support.annotation.y;

import com.ct.rantu.libraries.realm.BaseRealmConfig;
import com.ct.rantu.search.SearchModuleApplication;

import io.realm.bs;
import io.realm.cg;
import io.realm.s;

import java.io.File;

/**
 * Singleton holding the search module's Realm settings; the constructor is private, so callers go
 * through getInstance().
 */
public class SearchRealmConfig extends BaseRealmConfig {
    private cg realmConfiguration;

    private final int schemaVersion = 130;

    public static SearchRealmConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private SearchRealmConfig() {
    }

    @Override
    protected void configureBuilder(cg.a builder) {

    }

    @x
    @Override
    protected String getRealmName() {
        return SearchModuleApplication.getInstance().getRealmName();
    }

    @Override
    public int getSchemaVersion() {
        return schemaVersion;
    }

    @x
    @Override
    protected Object getModule() {
        return new SearchRealmModuleDef();
    }

    @Override
    @y
    public File getRealmFile() {
        // The Realm file location is the root directory string that SearchModuleApplication
        // reports.
        return new File(getCacheDirectory());
    }

    @Override
    public void onMigration(s realm, long oldVersion, long newVersion) {
    }

    /**
     * The configuration is built on the first call and the same one is reused on every later call.
     */
    public bs getRealm() {
        if (realmConfiguration == null) {
            realmConfiguration = buildRealmConfiguration();
        }
        return bs.c(realmConfiguration);
    }

    private String getCacheDirectory() {
        return SearchModuleApplication.getInstance().getRootDirectory();
    }

    /**
     * The holder class creates INSTANCE the first time getInstance() touches it, and the JVM runs
     * class initialization only once.
     */
    private static final class InstanceHolder {
        private static final SearchRealmConfig INSTANCE = new SearchRealmConfig();
    }
}
