// Stand-in for the crash-reporting kit framework, which cannot be had in this build: start-up only logs.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {

    private static final String TAG = "StubCrashKit";

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        Log.d(TAG, "with " + java.util.Arrays.toString(kits) + ": nothing is reported in this build");
        return new Fabric();
    }
}
