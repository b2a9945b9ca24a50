/*
 * Stand-in for the Fabric SDK (io.fabric.sdk.android), written for this project. It keeps the
 * kits it is given and sends nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the kits started for the app.
 */
public class Fabric {

    private static final String TAG = "Fabric";

    private static Fabric singleton;

    private final List<Kit> kits;

    private Fabric(Kit[] kits) {
        this.kits = Collections.unmodifiableList(Arrays.asList(kits));
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(kits);
            for (Kit kit : kits) {
                Log.d(TAG, "Initialised kit " + kit.getIdentifier());
            }
        }
        return singleton;
    }

    public List<Kit> getKits() {
        return kits;
    }
}
