package io.realm;

/**
 * Stand-in for Realm's schema-level realm handed to migrations.
 */
public class DynamicRealm {
}
