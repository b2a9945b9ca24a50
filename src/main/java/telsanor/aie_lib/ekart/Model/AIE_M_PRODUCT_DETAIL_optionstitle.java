/*
 * Holds the title of one choice within a product option as public fields with plain getters and
 * setters. The choice is keyed by option id, option-type id and title-row id, and the class also
 * carries the SKU, the sort order and the store.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_PRODUCT_DETAIL_optionstitle {
    public int sort_order, store_id;
    /**
     * Ids are doubles that read 0.0 when unset; the same option_id and option_type_id fields
     * appear in AIE_M_PRODUCT_DETAIL_optionsprice, and comparing them across the two classes is a
     * double comparison, exact for whole numbers below 2^53.
     */
    public double option_id, option_type_id, option_type_title_id;
    public String title, sku;

    public double getOption_id() {
        return option_id;
    }

    public double getOption_type_id() {
        return option_type_id;
    }

    public double getOption_type_title_id() {
        return option_type_title_id;
    }

    public String getSku() {
        return sku;
    }

    public int getSort_order() {
        return sort_order;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getTitle() {
        return title;
    }

    public void setOption_id(double option_id) {
        this.option_id = option_id;
    }

    public void setOption_type_id(double option_type_id) {
        this.option_type_id = option_type_id;
    }

    public void setOption_type_title_id(double option_type_title_id) {
        this.option_type_title_id = option_type_title_id;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
