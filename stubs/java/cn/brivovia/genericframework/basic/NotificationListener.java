package cn.brivovia.genericframework.basic;

/**
 * Stand-in for the framework's notification callback.
 */
public interface NotificationListener {
    void handleEvent(Notification notification);
}
