/*
 * Registered through its annotation for the on_home_fragment_create message, but handleMessage
 * does nothing with the id, bundle or listener it receives.
 */
package com.ct.rantu.search.controller;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.BaseController;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.basic.RegisterMessages;

@RegisterMessages("on_home_fragment_create")
public class SearchController extends BaseController {
    @Override
    public void handleMessage(String messageId, Bundle bundle, IResultListener iResultListener) {
        // Do nothing.
    }
}
