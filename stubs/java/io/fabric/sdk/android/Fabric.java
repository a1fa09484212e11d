// Stand-in for the crash-reporting kit framework, which cannot be had in this build: start-up only logs.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {

    private static final String TAG = "StubCrashKit";

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        int n = kits == null ? 0 : kits.length;
        StringBuilder sb = new StringBuilder("with: ").append(n).append(" kit(s)");
        if (kits != null) {
            for (Kit kit : kits) {
                if (kit != null) sb.append(' ').append(kit.getIdentifier());
            }
        }
        Log.d(TAG, sb.append(" (nothing is reported in this build)").toString());
        return new Fabric();
    }
}
