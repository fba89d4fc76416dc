package com.ct.rantu.business.common;

import android.content.Intent;
import android.net.Uri;

import cn.brivovia.genericframework.basic.FrameworkFacade;

/**
 * Stand-in for the app's URL navigator: hands the URL to the host as a view Intent.
 */
public class Navigator {
    public static void navigate(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FrameworkFacade.getInstance().getEnvironment().getContext().startActivity(intent);
    }
}
