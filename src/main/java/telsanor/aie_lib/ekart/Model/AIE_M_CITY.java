/*
 * Groups the stores of one city. It keeps the city name and a list that starts empty, and
 * addStoreItem builds a new store from an id, shop name and address and appends it to that list.
 */
package telsanor.aie_lib.ekart.Model;

import java.util.ArrayList;
import java.util.List;

public class AIE_M_CITY {

	private String cityName;
	private List<AIE_M_STORE> storeItems;

	public AIE_M_CITY(String cityName) {
		this.cityName = cityName;
		storeItems = new ArrayList<AIE_M_STORE>();
	}

	public void addStoreItem(int storeId, String shopName, String address) {
		AIE_M_STORE aie_M_STORE = new AIE_M_STORE(storeId, shopName, address);
		storeItems.add(aie_M_STORE);
	}

	public String getCityName() {
		return cityName;
	}

	/**
	 * Returns the list itself, not a copy, so any change the caller makes also shows up here.
	 */
	public List<AIE_M_STORE> getStoreItems() {
		return storeItems;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setStoreItems(List<AIE_M_STORE> storeItems) {
		this.storeItems = storeItems;
	}
}
