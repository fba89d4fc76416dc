package cn.brivovia.genericframework.basic;

import android.os.Bundle;

/**
 * Stand-in for the framework's message result callback.
 */
public interface IResultListener {
    void onResult(Bundle result);
}
