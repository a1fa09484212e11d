// Stand-in for the mobile ads service, which cannot be had in this build: start-up call only.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private static final String TAG = "StubAds";

    private MobileAds() {
    }

    /** Logs and reports completion at once with a plain status. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d(TAG, "initialize: no ad server in this build, ads are never loaded");
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
