/*
 * Supplies the search module's Realm settings to BaseRealmConfig: the database name and root
 * directory come from SearchModuleApplication, the schema module is SearchRealmModuleDef, and the
 * schema version is a fixed constant. Callers reach the single instance through getInstance and
 * open databases through getRealm.
 */
package com.ct.rantu.search.util.realm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ct.rantu.libraries.realm.BaseRealmConfig;
import com.ct.rantu.search.SearchModuleApplication;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

public class SearchRealmConfig extends BaseRealmConfig {
    private RealmConfiguration realmConfiguration;

    private final int schemaVersion = 130;

    public static SearchRealmConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private SearchRealmConfig() {
    }

    @Override
    protected void configureBuilder(RealmConfiguration.Builder builder) {

    }

    @NonNull
    @Override
    protected String getRealmName() {
        return SearchModuleApplication.getInstance().getRealmName();
    }

    @Override
    public int getSchemaVersion() {
        return schemaVersion;
    }

    @NonNull
    @Override
    protected Object getModule() {
        return new SearchRealmModuleDef();
    }

    @Override
    @Nullable
    public File getRealmFile() {
        return new File(getCacheDirectory());
    }

    @Override
    public void onMigration(DynamicRealm realm, long oldVersion, long newVersion) {
    }

    /**
     * The RealmConfiguration is built on the first call and reused after that. Each call returns a
     * Realm from Realm.getInstance, which the caller must close when done.
     */
    public Realm getRealm() {
        if (realmConfiguration == null) {
            realmConfiguration = buildRealmConfiguration();
        }
        return Realm.getInstance(realmConfiguration);
    }

    private String getCacheDirectory() {
        return SearchModuleApplication.getInstance().getRootDirectory();
    }

    /**
     * INSTANCE is created when getInstance first touches this holder class, and class
     * initialization makes that happen once.
     */
    private static final class InstanceHolder {
        private static final SearchRealmConfig INSTANCE = new SearchRealmConfig();
    }
}
