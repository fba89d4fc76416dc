/*
 * Declares get and set accessors for a keyword string and long time.
 */
package io.realm;

public interface SearchGameHistoryRmRealmProxyInterface {
    public String realmGet$keyword();

    public long realmGet$time();

    public void realmSet$keyword(String keyword);

    public void realmSet$time(long time);
}
