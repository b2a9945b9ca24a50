/*
 * Holds a list entry's title, an optional category id, and an image URL. The constructors and
 * setImageUrl make that URL absolute by putting the base URL from AIE_C_URL and a slash in front
 * of the given path.
 */
package telsanor.aie_lib.ekart.Model;

import telsanor.aie_lib.ekart.Constants.AIE_C_URL;

public class AIE_M_ListItem {

	private String imageUrl, title;
	private String hostname;
	/**
	 * catId stays 0 when the two-argument constructor is used.
	 */
	private int catId;

	public AIE_M_ListItem(String imageUrl, String title) {
		// Image paths are stored absolute: AIE_C_URL.getBaseUrl() + "/" + the given path. For example,
		// "img/a.png" is stored as getBaseUrl() + "/img/a.png".
		this.hostname = AIE_C_URL.getBaseUrl();
		this.imageUrl = hostname + "/" + imageUrl;
		this.title = title;
		this.hostname = AIE_C_URL.getBaseUrl();
	}

	public AIE_M_ListItem(String imageUrl, String title, int catId) {
		this.hostname = AIE_C_URL.getBaseUrl();
		this.imageUrl = hostname + "/" + imageUrl;
		this.title = title;
		this.hostname = AIE_C_URL.getBaseUrl();
		this.catId = catId;
	}

	public int getCatId() {
		return catId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setCatId(int catId) {
		this.catId = catId;
	}

	/**
	 * Adds the stored hostname again, so passing in a value read from getImageUrl gives a double
	 * prefix. For example, getBaseUrl() + "/img/a.png" becomes getBaseUrl() + "/" + getBaseUrl() +
	 * "/img/a.png".
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = this.hostname + "/" + imageUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
