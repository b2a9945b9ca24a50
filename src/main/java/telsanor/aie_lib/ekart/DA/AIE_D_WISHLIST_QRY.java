/*
 * Declares a counter starting at zero and a JSON object field that starts as null.
 */
package telsanor.aie_lib.ekart.DA;

import org.json.JSONObject;

public class AIE_D_WISHLIST_QRY{
    int count = 0;
    JSONObject json = null;

}
