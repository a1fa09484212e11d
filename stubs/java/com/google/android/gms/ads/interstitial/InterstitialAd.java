// Stand-in for the mobile ads service, which cannot be had in this build: an interstitial ad that never loads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    private static final String TAG = "StubAds";

    private FullScreenContentCallback fullScreenContentCallback;

    InterstitialAd() {
    }

    /**
     * There is no ad server: the callback is answered at once (on the calling thread) with
     * onAdFailedToLoad, so callers go straight on without an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        Log.d(TAG, "InterstitialAd.load(" + adUnitId + "): no ad server");
        if (loadCallback != null) {
            loadCallback.onAdFailedToLoad(LoadAdError.noAdServer());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Nothing can be shown; the callback, if any, hears that showing failed. */
    public void show(Activity activity) {
        Log.d(TAG, "InterstitialAd.show: nothing to show");
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    new AdError("No ad to show: there is no ad server in this build"));
        }
    }
}
