package io.realm;

/**
 * Stand-in for Realm's base class of stored model objects.
 */
public abstract class RealmObject {
}
