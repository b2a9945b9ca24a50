/*
 * Stand-in for the Crashlytics crash-reporting kit (com.crashlytics.android), written for this
 * project. It reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * The crash-reporting kit handed to {@link io.fabric.sdk.android.Fabric#with}.
 */
public class Crashlytics extends Kit {

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }
}
