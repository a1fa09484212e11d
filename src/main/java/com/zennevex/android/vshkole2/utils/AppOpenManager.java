/*
 * Loads and shows an app-open ad through the Google Mobile Ads SDK for one BaseActivity.
 * BaseActivity adds it as a lifecycle observer, so every ON_START calls showAdIfAvailable. That
 * call either shows the cached ad in currentActivity or starts fetchAd, whose success callback
 * tries to show again at once. Dismissing a shown ad clears the cache and fetches the next one, so
 * the SDK callbacks keep load and show alternating. The activity callbacks keep currentActivity
 * current on API 29 and up, and the static isShowingAd flag is shared by every instance.
 */
package com.zennevex.android.vshkole2.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Cached loaded ad, where null means none is available, which is all that isAdAvailable
     * checks. The load callback sets it, and a dismissal or a failed show clears it.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so it is shared across every AppOpenManager. It is true only between the SDK
     * reporting the ad shown and the ad's dismissal.
     */
    private static boolean isShowingAd = false;
    private final BaseActivity baseActivity;
    /**
     * Activity the ad is shown in.
     */
    private Activity currentActivity;
    private long loadTime = 0;

    public AppOpenManager(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        // Activity callbacks are registered here only on API 29 and up. Below that,
        // currentActivity is set to this activity, the only one those callbacks report.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCallbackRegistrar.register(baseActivity, this);
        } else currentActivity = baseActivity;
    }
    /**
     * Runs on each ON_START of the owning activity, including a return from the background,
     * because BaseActivity registers this object with addObserver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }


    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }
        Log.d(LOG_TAG, "fetch ad");
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        Log.d(LOG_TAG, "fetch ad " + appOpenAd);
                        // The parameter shadows the field, so the outer instance is named
                        // explicitly to store the ad.
                        AppOpenManager.this.appOpenAd = appOpenAd;
                        // Shows the ad as soon as loading finishes, not only at the next ON_START.
                        showAdIfAvailable();

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failure is only logged; the next showAdIfAvailable call finds no ad
                        // and fetches again.
                        Log.d(LOG_TAG,loadAdError.getMessage());
                    }
                };
        AdRequest request = getAdRequest();
        // The load is asynchronous, using baseActivity as context and portrait orientation; the
        // result arrives in loadCallback.
        AppOpenAd.load(
                baseActivity, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            // Cleared before fetchAd, so that onAdLoaded's showAdIfAvailable call
                            // can show the new ad.
                            isShowingAd = false;

                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Nothing is fetched here; the next showAdIfAvailable call finds
                            // appOpenAd null and calls fetchAd.
                            AppOpenManager.this.appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            // The callback is attached before show() so that the show and dismiss events update
            // the state above.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            // Reached when no ad is cached and also while one is showing; in the second case
            // fetchAd returns at once because an ad is still cached.
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    /** Utility method to check if ad was loaded more than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = DateUtils.HOUR_IN_MILLIS;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // On API 29 and up this is what first sets currentActivity, since the constructor leaves
        // it null there.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the current activity is destroyed.
        if (currentActivity == activity)
            currentActivity = null;
    }
}
