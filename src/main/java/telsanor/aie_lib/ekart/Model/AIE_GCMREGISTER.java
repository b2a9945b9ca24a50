/*
 * Holds six text fields that describe one device registration: store, app name, platform, unique
 * id, registration id (regid) and country. Each field is public and also has a plain getter and
 * setter, so callers can use either way with the same effect, and no value is checked or
 * converted.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_GCMREGISTER {
	/**
	 * Every field starts null until it is set. store_id is text here, while the category and
	 * customer models keep store_id as an int.
	 */
	public String store_id;
	public String app_name;
	public String platform;
	public String unique_id;
	public String regid;
	public String country;

	public String getApp_name() {
		return app_name;
	}

	public String getCountry() {
		return country;
	}

	public String getPlatform() {
		return platform;
	}

	public String getRegid() {
		return regid;
	}

	public String getStore_id() {
		return store_id;
	}

	public String getUnique_id() {
		return unique_id;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setRegid(String regid) {
		this.regid = regid;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public void setUnique_id(String unique_id) {
		this.unique_id = unique_id;
	}
}
