// Stand-in for the mobile ads service, which cannot be had in this build: full-screen ad events.
package com.google.android.gms.ads;

/** The app overrides the methods it needs; every method does nothing by default. */
public abstract class FullScreenContentCallback {

    public FullScreenContentCallback() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
