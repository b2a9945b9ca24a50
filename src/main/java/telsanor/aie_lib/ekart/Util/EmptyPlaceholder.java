/*
 * Declares an empty package-private class with no fields or methods.
 */
package telsanor.aie_lib.ekart.Util;

class EmptyPlaceholder {
}
