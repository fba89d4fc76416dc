package cn.brivovia.genericframework.module;

import android.app.Application;

import cn.brivovia.genericframework.basic.FrameworkFacade;

/**
 * Stand-in for the framework's module application: gives the framework its context and the
 * module its storage names.
 */
public class ModuleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FrameworkFacade.getInstance().getEnvironment().setContext(this);
    }

    public String getRealmName() {
        return getPackageName() + ".realm";
    }

    public String getRootDirectory() {
        return getFilesDir().getAbsolutePath() + "/module";
    }
}
