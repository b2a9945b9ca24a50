/*
 * Holds one feedback entry: comment text, a Float rating, category, order and slot ids, the
 * author's name, contact number and email, customer and store ids, and a date string. There is no
 * explicit constructor, so every field starts null. Each field is set and read only through its
 * getter and setter, and nothing is checked or converted.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_FEEDBACK {
	private String comments;
	/**
	 * rate is a Float, so an unset rating is null, and no range is enforced on it.
	 */
	private Float rate;
	private Integer category_id;
	private Integer order_id;
	private Integer slot_id;
	private String first_name;
	private String last_name;
	private String contact_no;
	/**
	 * customer_id and store_id are strings here, unlike the int ids in the customer model, so a
	 * caller that needs a number has to parse them.
	 */
	private String customer_id;
	private String date;
	private String email_id;
	private String store_id;

	public Integer getCategory_id() {
		return category_id;
	}

	public String getComments() {
		return comments;
	}

	public String getContact_no() {
		return contact_no;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getDate() {
		return date;
	}

	public String getEmail_id() {
		return email_id;
	}

	public String getFirst_name() {
		return first_name;
	}

	public String getLast_name() {
		return last_name;
	}

	public Integer getOrder_id() {
		return order_id;
	}

	public Float getRate() {
		return rate;
	}

	public Integer getSlot_id() {
		return slot_id;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setCategory_id(Integer category_id) {
		this.category_id = category_id;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setContact_no(String contact_no) {
		this.contact_no = contact_no;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setEmail_id(String email_id) {
		this.email_id = email_id;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}

	public void setLast_name(String last_name) {
		this.last_name = last_name;
	}

	public void setOrder_id(Integer order_id) {
		this.order_id = order_id;
	}

	public void setRate(Float rate) {
		this.rate = rate;
	}

	public void setSlot_id(Integer slot_id) {
		this.slot_id = slot_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
}
