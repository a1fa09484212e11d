// Stand-in for the mobile ads service, which cannot be had in this build: the error every load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** Code for "no ad to show". */
    public static final int ERROR_CODE_NO_FILL = 3;
    static final String DOMAIN = "stub.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error given to every load callback: there is no ad server here. */
    public static LoadAdError noAdServer() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad loaded: there is no ad server in this build", DOMAIN);
    }
}
