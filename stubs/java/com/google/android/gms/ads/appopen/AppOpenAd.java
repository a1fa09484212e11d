// Stand-in for the mobile ads service, which cannot be had in this build: an app-open ad that never loads.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

    private static final String TAG = "StubAds";

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback fullScreenContentCallback;

    AppOpenAd() {
    }

    /** Both methods do nothing by default; the app overrides them. */
    public abstract static class AppOpenAdLoadCallback {

        public AppOpenAdLoadCallback() {
        }

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }

    /**
     * There is no ad server: the callback is answered at once (on the calling thread) with
     * onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        Log.d(TAG, "AppOpenAd.load(" + adUnitId + "): no ad server");
        if (loadCallback != null) {
            loadCallback.onAdFailedToLoad(LoadAdError.noAdServer());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Nothing can be shown; the callback, if any, hears that showing failed. */
    public void show(Activity activity) {
        Log.d(TAG, "AppOpenAd.show: nothing to show");
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    new AdError("No ad to show: there is no ad server in this build"));
        }
    }
}
