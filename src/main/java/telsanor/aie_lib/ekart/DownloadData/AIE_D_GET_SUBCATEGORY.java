/*
 * Declares an empty class carrying no fields, methods or behaviour.
 */
package telsanor.aie_lib.ekart.DownloadData;

public class AIE_D_GET_SUBCATEGORY {
}
