/*
 * Module application that, on creation, stores itself for static lookup and hands a new icon
 * factory for this module's icons to the shared icon registry.
 */
package com.ct.rantu.search;

import cn.brivovia.genericframework.module.ModuleApplication;

import com.ct.rantu.libraries.icon.IconRegistry;
import com.ct.rantu.search.icons.IconFactory;

public class SearchModuleApplication extends ModuleApplication {

    private static SearchModuleApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only after super.onCreate(), so getInstance returns null until onCreate has
        // run.
        instance = this;
        IconRegistry.register(new IconFactory());
    }

    public static SearchModuleApplication getInstance() {
        return instance;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
