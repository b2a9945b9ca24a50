/*
 * Declares an empty public class that has no fields or methods.
 */
package telsanor.aie_lib.ekart.Settings;

public class AIE_APP_LOCK {
}
