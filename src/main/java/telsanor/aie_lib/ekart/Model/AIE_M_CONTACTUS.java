/*
 * Holds one contact entry: an int id and six strings for address, name, two numbers, email and an
 * extra field. There is no explicit constructor, so the id starts at 0 and every string at null
 * until its setter runs, and the getters return the fields unchanged.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_CONTACTUS {

	private int contactus_id;
	private String contactus_address;
	private String contactus_name;
	/**
	 * contactus_num1 and contactus_num2 are plain strings, so leading zeros, spaces or a plus sign
	 * are kept exactly as supplied.
	 */
	private String contactus_num1;
	private String contactus_email;
	private String contactus_extra;
	private String contactus_num2;

	public String getContactus_address() {
		return contactus_address;
	}

	public String getContactus_email() {
		return contactus_email;
	}

	public String getContactus_extra() {
		return contactus_extra;
	}

	public int getContactus_id() {
		return contactus_id;
	}

	public String getContactus_name() {
		return contactus_name;
	}

	public String getContactus_num1() {
		return contactus_num1;
	}

	public String getContactus_num2() {
		return contactus_num2;
	}

	public void setContactus_address(String contactus_address) {
		this.contactus_address = contactus_address;
	}

	public void setContactus_email(String contactus_email) {
		this.contactus_email = contactus_email;
	}

	public void setContactus_extra(String contactus_extra) {
		this.contactus_extra = contactus_extra;
	}

	public void setContactus_id(int contactus_id) {
		this.contactus_id = contactus_id;
	}

	public void setContactus_name(String contactus_name) {
		this.contactus_name = contactus_name;
	}

	public void setContactus_num1(String contactus_num1) {
		this.contactus_num1 = contactus_num1;
	}

	public void setContactus_num2(String contactus_num2) {
		this.contactus_num2 = contactus_num2;
	}
}
