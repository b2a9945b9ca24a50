/*
 * Holds one cart entry: product id, quantity, category id, customer id and an amount, plus a
 * product-list object created with each instance. The two int constructors differ only in whether
 * the amount is set; the shorter one leaves it at 0.0.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_Cart {

	/**
	 * Created with each instance, so getProduct_lists returns null only after setProduct_lists has
	 * been given null.
	 */
	private AIE_M_PRODUCT_LIST product_lists = new AIE_M_PRODUCT_LIST();
	/**
	 * These are Integer, so after the empty constructor each of their getters returns null. The
	 * int constructors box their arguments into these fields.
	 */
	private Integer product_id, product_qty, cat_id, customer_id;
	private double product_amount;

	public AIE_M_Cart() {
	}

	public AIE_M_Cart(int product_id, int product_qty, int cat_id,
					  int customer_id) {
		this.product_id = product_id;
		this.product_qty = product_qty;
		this.cat_id = cat_id;
		this.customer_id = customer_id;
	}

	public AIE_M_Cart(int product_id, int product_qty, int cat_id,
					  int customer_id, double amount) {
		this.product_id = product_id;
		this.product_qty = product_qty;
		this.cat_id = cat_id;
		this.customer_id = customer_id;
		this.product_amount = amount;
	}

	public Integer getCat_id() {
		return cat_id;
	}

	public Integer getCustomer_id() {
		return customer_id;
	}

	public double getProduct_amount() {
		return product_amount;
	}

	public Integer getProduct_id() {
		return product_id;
	}

	public AIE_M_PRODUCT_LIST getProduct_lists() {
		return product_lists;
	}

	public Integer getProduct_qty() {
		return product_qty;
	}

	public void setCat_id(Integer cat_id) {
		this.cat_id = cat_id;
	}

	public void setCustomer_id(Integer customer_id) {
		this.customer_id = customer_id;
	}

	public void setProduct_amount(double product_amount) {
		this.product_amount = product_amount;
	}

	public void setProduct_id(Integer product_id) {
		this.product_id = product_id;
	}

	public void setProduct_lists(AIE_M_PRODUCT_LIST product_lists) {
		this.product_lists = product_lists;
	}

	public void setProduct_qty(Integer product_qty) {
		this.product_qty = product_qty;
	}
}
