package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import common.lib.app.stack.ActivityStack;

/**
 * The application base of the app's libraries: it keeps the running instance so that code with no
 * Context of its own can reach one.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityStack.CALLBACKS);
    }
}
