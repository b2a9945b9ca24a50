/*
 * A serializable bean for one address, filled and read through plain getters and setters. No value
 * is checked, and any field never set stays null, or 0 for the id. The id is an int, while
 * customer_id and postcode are Strings.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

/**
 * One delivery address of a customer, with the same field names as the address part of AIE_M_CUSTOMER.
 */
public class AIE_M_ADDRESS implements Serializable {

	/**
	 * Stays 0 until setAddress_id is called. getId and getAddress_id both return this field.
	 */
	private int address_id;
	/**
	 * Every text field, including customer_id, mobile_number and postcode, is a String, so digits
	 * are kept as written and leading zeros stay intact.
	 */
	private String customer_id, firstname, lastname, mobile_number, address_1, address_2, land_mark,
			area, city, state, postcode, country;

	public int getAddress_id() {
		return address_id;
	}
	/**
	 * Returns the same value as getAddress_id, for callers that ask for getId.
	 */
	public int getId() {
		return address_id;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public String getFirstname() {
		return firstname;
	}
	public String getLastname() {
		return lastname;
	}
	public String getMobile_number() {
		return mobile_number;
	}
	public String getAddress_1() {
		return address_1;
	}
	public String getAddress_2() {
		return address_2;
	}
	public String getLand_mark() {
		return land_mark;
	}
	public String getArea() {
		return area;
	}
	public String getCity() {
		return city;
	}
	public String getState() {
		return state;
	}
	public String getPostcode() {
		return postcode;
	}
	public String getCountry() {
		return country;
	}
	public void setAddress_id(int address_id) {
		this.address_id = address_id;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}
	public void setMobile_number(String mobile_number) {
		this.mobile_number = mobile_number;
	}
	public void setAddress_1(String address_1) {
		this.address_1 = address_1;
	}
	public void setAddress_2(String address_2) {
		this.address_2 = address_2;
	}
	public void setLand_mark(String land_mark) {
		this.land_mark = land_mark;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}
	public void setCountry(String country) {
		this.country = country;
	}
}
