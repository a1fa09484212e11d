// Stand-in for the mobile ads service, which cannot be had in this build: a plain start-up status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
