package com.ct.rantu.business.net;

import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

/**
 * Stand-in for the app's response checks: throw on a missing response, result or state, or on a
 * state whose code is not the success code 200.
 */
public class ResponseChecker {
    public static void checkResponse(NGResponse<?> response) {
        if (response == null || response.result == null) {
            throw new IllegalStateException("empty response");
        }
    }

    public static void checkState(NGState state) {
        if (state == null) {
            throw new IllegalStateException("no state");
        }
        if (state.code != 200) {
            throw new IllegalStateException(state.msg);
        }
    }
}
