/*
 * Wraps a product list so it can be passed around as one Serializable object.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class DataWrapper implements Serializable{
    private ArrayList<AIE_M_PRODUCT_LIST> service_subcategories;
    public DataWrapper(ArrayList<AIE_M_PRODUCT_LIST> parliaments) {
        // Keeps the caller's list itself, so later changes to that list show through
        // getParliaments.
        this.service_subcategories = parliaments;
    }
    public ArrayList<AIE_M_PRODUCT_LIST> getParliaments() {
        return service_subcategories;
    }
}
