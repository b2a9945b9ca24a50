/*
 * Holds one branch location: name, address, phone number and coordinates, all as strings, and the
 * whole object is serializable.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

public class AIE_M_LOCATION implements Serializable {

	private String branch_name;
	private String branch_address;
	private String phone_no;
	/**
	 * latitude and longitude are strings, so a caller that needs numeric coordinates has to parse
	 * them first.
	 */
	private String latitude;
	private String longitude;

	public String getBranch_address() {
		return branch_address;
	}

	public String getBranch_name() {
		return branch_name;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	/**
	 * The phone accessors are named getPhoneno and setPhoneno, while the field they use is
	 * phone_no.
	 */
	public String getPhoneno() {
		return phone_no;
	}

	public void setBranch_address(String branch_address) {
		this.branch_address = branch_address;
	}

	public void setBranch_name(String branch_name) {
		this.branch_name = branch_name;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setPhoneno(String phone_no) {
		this.phone_no = phone_no;
	}
}
