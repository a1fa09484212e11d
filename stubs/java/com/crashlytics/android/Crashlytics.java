// Stand-in for the crash-reporting service, which cannot be had in this build: a kit that does nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
