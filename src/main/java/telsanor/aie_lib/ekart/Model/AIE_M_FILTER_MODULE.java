/*
 * Holds one filter group: a type string and its sub-items. The sub-item list starts empty and is
 * returned or replaced by reference, never copied.
 */
package telsanor.aie_lib.ekart.Model;

import java.util.ArrayList;

public class AIE_M_FILTER_MODULE {

    private String type;
    private ArrayList<FilterItems> subItems = new ArrayList<FilterItems>();

    public ArrayList<FilterItems> getSubItems() {
        return subItems;
    }

    public String getType() {
        return type;
    }

    public void setSubItems(ArrayList<FilterItems> subItems) {
        this.subItems = subItems;
    }

    public void setType(String type) {
        this.type = type;
    }
}
