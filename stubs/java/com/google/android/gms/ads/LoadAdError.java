// Stand-in for the mobile ads service, which cannot be had in this build: the error every load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }

    /** The error given to every load callback: there is no ad server here. */
    public static LoadAdError noAdServer() {
        return new LoadAdError("No ad loaded: there is no ad server in this build");
    }
}
