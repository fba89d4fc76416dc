package cn.brivovia.genericframework.basic;

import android.os.Bundle;

/**
 * Stand-in for the framework's controller: receives the messages its RegisterMessages names.
 */
public abstract class BaseController {
    public abstract void handleMessage(String messageId, Bundle bundle, IResultListener resultListener);
}
