/*
 * Carries one checkout line: customer and product ids, reward, tax, price, discounted price,
 * quantity, language and a last-updated string. There is no explicit constructor, so an instance
 * is filled through its setters and read back through the matching getters, and nothing is
 * computed or checked here.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_CHECKOUT {
	/**
	 * The Integer fields start null. A getter such as getProduct_quantity can therefore return
	 * null, and unboxing that into an int throws NullPointerException.
	 */
	private Integer customer_id;
	private Integer product_id;
	private Integer product_reward;
	/**
	 * The double tax and price fields default to 0.0 and can never be null.
	 */
	private double product_tax;
	private double product_price;
	private double product_discount_price;
	private Integer product_quantity;
	private Integer language_id;
	/**
	 * The field name starts with a capital letter, so setLast_updated can assign it without
	 * "this."; its parameter differs only in case.
	 */
	private String Last_updated;

	public Integer getCustomer_id() {
		return customer_id;
	}

	public Integer getLanguage_id() {
		return language_id;
	}

	public String getLast_updated() {
		return Last_updated;
	}

	public double getProduct_discount_price() {
		return product_discount_price;
	}

	public Integer getProduct_id() {
		return product_id;
	}

	public double getProduct_price() {
		return product_price;
	}

	public Integer getProduct_quantity() {
		return product_quantity;
	}

	public Integer getProduct_reward() {
		return product_reward;
	}

	public double getProduct_tax() {
		return product_tax;
	}

	public void setCustomer_id(Integer customer_id) {
		this.customer_id = customer_id;
	}

	public void setLanguage_id(Integer language_id) {
		this.language_id = language_id;
	}

	public void setLast_updated(String last_updated) {
		Last_updated = last_updated;
	}

	public void setProduct_discount_price(double product_discount_price) {
		this.product_discount_price = product_discount_price;
	}

	public void setProduct_id(Integer product_id) {
		this.product_id = product_id;
	}

	public void setProduct_price(double product_price) {
		this.product_price = product_price;
	}

	public void setProduct_quantity(Integer product_quantity) {
		this.product_quantity = product_quantity;
	}

	public void setProduct_reward(Integer product_reward) {
		this.product_reward = product_reward;
	}

	public void setProduct_tax(double product_tax) {
		this.product_tax = product_tax;
	}
}
