/*
 * Declares an empty class with no fields or methods.
 */
package telsanor.aie_lib.ekart.Util;

public class AIE_U_SHA {
}
