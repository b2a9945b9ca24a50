/*
 * Stand-in for the Fabric SDK (io.fabric.sdk.android), written for this project.
 */
package io.fabric.sdk.android;

/**
 * A service that {@link Fabric#with} starts.
 */
public abstract class Kit {

    public abstract String getIdentifier();
}
