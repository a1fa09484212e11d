package com.zennevex.android.vshkole2.utils;

import android.content.Context;

public class ScreenInformation {

    /**
     * The status bar's height in pixels, or 0 where the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            return context.getResources().getDimensionPixelSize(resourceId);
        return 0;
    }
}
