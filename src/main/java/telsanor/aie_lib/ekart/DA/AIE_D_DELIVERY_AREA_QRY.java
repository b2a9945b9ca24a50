/*
 * Declares a class in the data-access package with no fields or methods.
 */
package telsanor.aie_lib.ekart.DA;

public class AIE_D_DELIVERY_AREA_QRY {

}
