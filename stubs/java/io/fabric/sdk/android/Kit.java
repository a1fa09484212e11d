// Stand-in for the crash-reporting kit framework, which cannot be had in this build: the kit type.
package io.fabric.sdk.android;

public abstract class Kit {
}
