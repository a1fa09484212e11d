/*
 * Reports whether airplane mode is on by reading the AIRPLANE_MODE_ON setting, where nonzero means
 * on. A missing value reads as 0, and a NullPointerException gives false.
 */
package com.zennevex.android.vshkole2.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public class SettingsUtils {

    public static boolean isAirplaneModeOn(Context context) {
        ContentResolver contentResolver  = context.getContentResolver();
        try {
            return Settings.System.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        } catch (NullPointerException ignored) {
        }
        return false;
    }
}
