/*
 * Holds one order record's customer name, address, contact number, status, type, payment method,
 * dates and amounts, each as a string set and read through plain accessors. Implementing
 * Serializable lets an instance be written with Java serialization, which works here because every
 * field is a String. Nothing is computed or validated, and unset fields read null.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

public class AIE_M_ORDERHISTORY implements Serializable {
    /**
     * Total is text here, while AIE_M_ORDER keeps total as a double, so moving a value between the
     * two needs an explicit parse or format step.
     */
    private String total;
    /**
     * The order id is a string, not the int used in AIE_M_ORDER; for example an id of 42 is stored
     * here as "42".
     */
    private String order_id;
    private String city;
    private String firstname;
    private String address_1;
    private String postcode;
    private String date_added;
    private String mobile_number;
    private String order_status;
    private String order_type;
    private String payment_method;
    /**
     * Discount kept as text with no numeric check, so any string, including an empty one, is
     * accepted.
     */
    private String coupon_discount;
    private String land_mark;
    private String deliveryDate;
    /**
     * All four tax values are strings here, whereas AIE_M_ORDER keeps tax, tax1 and tax2 as
     * doubles and only tax3 as text.
     */
    private String tax;
    private String tax1;
    private String tax2;
    private String tax3;

    public String getAddress_1() {
        return address_1;
    }

    public String getCity() {
        return city;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLand_mark() {
        return land_mark;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getTax() {
        return tax;
    }

    public String getTax1() {
        return tax1;
    }

    public String getTax2() {
        return tax2;
    }

    public String getTax3() {
        return tax3;
    }

    public String getTotal() {
        return total;
    }

    public void setAddress_1(String address_1) {
        this.address_1 = address_1;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLand_mark(String land_mark) {
        this.land_mark = land_mark;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTax1(String tax1) {
        this.tax1 = tax1;
    }

    public void setTax2(String tax2) {
        this.tax2 = tax2;
    }

    public void setTax3(String tax3) {
        this.tax3 = tax3;
    }

    public void setTotal(String total) {
        this.total = total;
    }


}
