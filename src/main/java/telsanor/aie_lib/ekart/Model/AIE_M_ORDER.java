/*
 * Holds one order's data as plain fields that are read and written through getter and setter
 * pairs, with no validation, computation or state shared beyond the instance itself. Identifiers
 * are ints, most amounts are doubles, and maintotal and tax3 are kept as text alongside the
 * remaining strings. Some fields can be reached under two accessor names (email, store name and
 * product list), and either name reads or writes the same value. The product list is held by
 * reference and is null until a setter supplies one.
 */
package telsanor.aie_lib.ekart.Model;

import java.util.ArrayList;

public class AIE_M_ORDER {
    /**
     * Numeric identifiers and counters; as int fields they read 0 until set, so a 0 from a getter
     * cannot be told apart from an id that was never assigned.
     */
    private int order_id, customer_id, language_id, payment_id, address_id, branch_id, store_id, customer_group_id, order_status_id, invoice_no;
    /**
     * Text fields default to null, and setters store whatever string they are given, including
     * null or empty, without checks. Dates, quantity and delivery date are raw strings, so any
     * parsing or comparison has to happen outside this class.
     */
    private String email_address, payment_method, store_url, storename, order_status, date_added, date_modified, order_quantity, deliveryDate, order_type, comment, mobile_number, dining_method, ip, coupon_code;
    /**
     * Codes applied to the order; each pairs by name with a discount amount in the double fields
     * below, but nothing here keeps a code and its discount in step.
     */
    private String redeem_code ,voucher_code;
    private String custom_field;
    /**
     * Held as a string, unlike total, which is a double; the two are set independently, so they
     * need not agree.
     */
    private String maintotal;
    private String tracking, invoice_prefix;
    /**
     * Unlike tax, tax1 and tax2, this tax value is a string, so anything reading it as a number
     * must parse it first.
     */
    private String tax3;
    /**
     * Amounts are doubles and read 0.0 when unset; binary floating point means sums such as 0.1 +
     * 0.2 give 0.30000000000000004, so totals built from these fields can carry tiny rounding
     * errors.
     */
    private double tax, total, tax1, tax2, coupon_discount, redeem_discount, voucher_discount;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach the list
     * directly; it stays null until one of the two list setters runs.
     */
    ArrayList<AIE_M_PRODUCT_LIST> aie_m_productlist;

    public int getAddress_id() {
        return address_id;
    }

    /**
     * Same field as getAie_m_productlist; both names return the identical list reference, so
     * changes made through one are seen through the other.
     */
    public ArrayList<AIE_M_PRODUCT_LIST> getAie_m_product_list() {
        return aie_m_productlist;
    }

    public ArrayList<AIE_M_PRODUCT_LIST> getAie_m_productlist() {
        return aie_m_productlist;
    }

    public int getBranch_id() {
        return branch_id;
    }

    public String getComment() {
        return comment;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public double getCoupon_discount() {
        return coupon_discount;
    }

    public String getCustom_field() {
        return custom_field;
    }

    public int getCustomer_group_id() {
        return customer_group_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getDate_modified() {
        return date_modified;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDining_method() {
        return dining_method;
    }

    /**
     * Alias of getEmail_address; both read email_address.
     */
    public String getEmail() {
        return email_address;
    }

    public String getEmail_address() {
        return email_address;
    }

    public int getInvoice_no() {
        return invoice_no;
    }

    public String getInvoice_prefix() {
        return invoice_prefix;
    }

    public String getIp() {
        return ip;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public String getMaintotal() {
        return maintotal;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_quantity() {
        return order_quantity;
    }

    public String getOrder_status() {
        return order_status;
    }

    public int getOrder_status_id() {
        return order_status_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public int getPayment_id() {
        return payment_id;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getRedeem_code() {
        return redeem_code;
    }

    public double getRedeem_discount() {
        return redeem_discount;
    }

    public int getStore_id() {
        return store_id;
    }

    /**
     * Alias of getStorename; both return storename.
     */
    public String getStore_name() {
        return storename;
    }

    public String getStore_url() {
        return store_url;
    }

    public String getStorename() {
        return storename;
    }

    public double getTax() {
        return tax;
    }

    public double getTax1() {
        return tax1;
    }

    public double getTax2() {
        return tax2;
    }

    public String getTax3() {
        return tax3;
    }

    public double getTotal() {
        return total;
    }

    public String getTracking() {
        return tracking;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public double getVoucher_discount() {
        return voucher_discount;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later adds or removes by the caller
     * change this order's list; setAie_m_productlist does the same.
     */
    public void setAie_m_product_list(ArrayList<AIE_M_PRODUCT_LIST> aie_m_productlist) {
        this.aie_m_productlist = aie_m_productlist;
    }

    public void setAie_m_productlist(ArrayList<AIE_M_PRODUCT_LIST> aie_m_productlist) {
        this.aie_m_productlist = aie_m_productlist;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setCoupon_discount(double coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public void setCustom_field(String custom_field) {
        this.custom_field = custom_field;
    }

    public void setCustomer_group_id(int customer_group_id) {
        this.customer_group_id = customer_group_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDining_method(String dining_method) {
        this.dining_method = dining_method;
    }

    /**
     * Writes the same field as setEmail_address, so whichever setter runs last wins.
     */
    public void setEmail(String email_address) {
        this.email_address = email_address;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public void setInvoice_no(int invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setInvoice_prefix(String invoice_prefix) {
        this.invoice_prefix = invoice_prefix;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public void setMaintotal(String maintotal) {
        this.maintotal = maintotal;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_quantity(String order_quantity) {
        this.order_quantity = order_quantity;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_id(int order_status_id) {
        this.order_status_id = order_status_id;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setRedeem_code(String redeem_code) {
        this.redeem_code = redeem_code;
    }

    public void setRedeem_discount(double redeem_discount) {
        this.redeem_discount = redeem_discount;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    /**
     * Same as setStorename; the later call overwrites the earlier one.
     */
    public void setStore_name(String storename) {
        this.storename = storename;
    }

    public void setStore_url(String store_url) {
        this.store_url = store_url;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setTax1(double tax1) {
        this.tax1 = tax1;
    }

    public void setTax2(double tax2) {
        this.tax2 = tax2;
    }

    public void setTax3(String tax3) {
        this.tax3 = tax3;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public void setVoucher_discount(double voucher_discount) {
        this.voucher_discount = voucher_discount;
    }

}
