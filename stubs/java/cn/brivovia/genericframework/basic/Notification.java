package cn.brivovia.genericframework.basic;

import android.os.Bundle;

/**
 * Stand-in for the framework's notification: an id and its bundle.
 */
public class Notification {
    public final String id;
    public final Bundle bundle;

    public Notification(String id, Bundle bundle) {
        this.id = id;
        this.bundle = bundle;
    }
}
