/*
 * Registers lifecycle callbacks on one BaseActivity, so they report only that activity's events;
 * callers must be on API 29 or higher.
 */
package com.zennevex.android.vshkole2.utils;

import android.app.Application;

public final class ActivityCallbackRegistrar {
    private ActivityCallbackRegistrar() {
    }

    public static void register(BaseActivity baseActivity, Application.ActivityLifecycleCallbacks appOpenManager) {
        baseActivity.registerActivityLifecycleCallbacks(appOpenManager);
    }
}
