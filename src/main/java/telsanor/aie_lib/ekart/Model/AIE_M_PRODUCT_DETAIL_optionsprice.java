/*
 * Holds one priced choice of a product option as public fields with plain getters and setters: the
 * option and option-type ids, a price-row id, the price with its price type, the SKU, the sort
 * order and the store.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_PRODUCT_DETAIL_optionsprice {
    public int sort_order, store_id;
    /**
     * Ids and price are doubles that read 0.0 when unset, so a missing price cannot be told apart
     * from a price of zero.
     */
    public double option_type_id, option_type_price_id, option_id, price;
    /**
     * price_type is free text that this class stores but never interprets, so how price is applied
     * is decided wherever these objects are read.
     */
    public String sku, price_type;

    public double getOption_id() {
        return option_id;
    }

    public double getOption_type_id() {
        return option_type_id;
    }

    public double getOption_type_price_id() {
        return option_type_price_id;
    }

    public double getPrice() {
        return price;
    }

    public String getPrice_type() {
        return price_type;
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

    public void setOption_id(double option_id) {
        this.option_id = option_id;
    }

    public void setOption_type_id(double option_type_id) {
        this.option_type_id = option_type_id;
    }

    public void setOption_type_price_id(double option_type_price_id) {
        this.option_type_price_id = option_type_price_id;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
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


}
