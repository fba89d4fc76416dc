package io.realm;

import java.io.File;

/**
 * Stand-in for Realm's configuration: the realm file, schema version and module of model classes.
 */
public class RealmConfiguration {
    final File file;
    /**
     * Stored but never read in this stub, unlike Realm, which checks it against the file's schema
     * on open.
     */
    final long schemaVersion;
    final Object module;

    private RealmConfiguration(Builder builder) {
        file = new File(builder.directory, builder.name);
        schemaVersion = builder.schemaVersion;
        module = builder.module;
    }

    public static class Builder {
        private File directory;
        private String name;
        private long schemaVersion;
        private Object module;


        public Builder directory(File directory) { this.directory = directory; return this; }
        public Builder name(String name) { this.name = name; return this; }
        public Builder schemaVersion(long schemaVersion) { this.schemaVersion = schemaVersion; return this; }
        public Builder modules(Object module) { this.module = module; return this; }
        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
