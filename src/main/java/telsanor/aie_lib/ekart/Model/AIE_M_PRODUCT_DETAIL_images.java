/*
 * Holds one product image entry (an attribute id, an entity id, a value id and a value string) as
 * public fields with matching getters and setters, none of which checks or converts anything.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_PRODUCT_DETAIL_images {
    public int attribute_id;
    public double entity_id, value_id;
    public String value;

    public int getAttribute_id() {
        return attribute_id;
    }

    public double getEntity_id() {
        return entity_id;
    }

    public String getValue() {
        return value;
    }

    public double getValue_id() {
        return value_id;
    }

    public void setAttribute_id(int attribute_id) {
        this.attribute_id = attribute_id;
    }

    public void setEntity_id(double entity_id) {
        this.entity_id = entity_id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue_id(double value_id) {
        this.value_id = value_id;
    }


}
