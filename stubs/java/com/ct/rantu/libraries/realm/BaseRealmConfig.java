package com.ct.rantu.libraries.realm;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;

import java.io.File;

/**
 * Stand-in for the app's Realm config base: builds a module's configuration from its realm
 * directory, name, schema version and module.
 */
public abstract class BaseRealmConfig {

    protected void configureBuilder(RealmConfiguration.Builder builder) {
    }

    protected abstract String getRealmName();

    public abstract int getSchemaVersion();

    protected abstract Object getModule();

    public abstract File getRealmFile();

    public void onMigration(DynamicRealm realm, long oldVersion, long newVersion) {
    }

    protected RealmConfiguration buildRealmConfiguration() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .directory(getRealmFile())
                .name(getRealmName())
                .schemaVersion(getSchemaVersion())
                .modules(getModule());
        configureBuilder(builder);
        return builder.build();
    }
}
