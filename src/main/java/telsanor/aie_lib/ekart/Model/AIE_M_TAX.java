/*
 * Holds one tax rate entry. rate starts at 0.0 and type at an empty string, while name and both
 * dates start null and the three ids start at 0.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_TAX {
	
	private double rate = 0.0;
	private String type = "", date_added, date_modified, name;
	private int geo_zone_id, store_id, tax_rate_id;
	
	public String getDate_added() {
		return date_added;
	}
	public String getDate_modified() {
		return date_modified;
	}
	public int getGeo_zone_id() {
		return geo_zone_id;
	}
	public String getName() {
		return name;
	}
	public double getRate() {
		return rate;
	}
	public int getStore_id() {
		return store_id;
	}
	public int getTax_rate_id() {
		return tax_rate_id;
	}
	public String getType() {
		return type;
	}
	/**
	 * Dates stay as strings and are never parsed here.
	 */
	public void setDate_added(String date_added) {
		this.date_added = date_added;
	}
	public void setDate_modified(String date_modified) {
		this.date_modified = date_modified;
	}
	public void setGeo_zone_id(int geo_zone_id) {
		this.geo_zone_id = geo_zone_id;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * rate is stored as given with no range check, so negative or very large values are kept.
	 */
	public void setRate(double rate) {
		this.rate = rate;
	}
	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}
	public void setTax_rate_id(int tax_rate_id) {
		this.tax_rate_id = tax_rate_id;
	}
	public void setType(String type) {
		this.type = type;
	}

}
