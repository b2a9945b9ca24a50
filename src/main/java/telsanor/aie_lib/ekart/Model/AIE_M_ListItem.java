package telsanor.aie_lib.ekart.Model;

import telsanor.aie_lib.ekart.Constants.AIE_C_URL;

public class AIE_M_ListItem {

	private String imageUrl, title;
	private String hostname;
	private int catId;

	public AIE_M_ListItem(String imageUrl, String title) {
		// Image paths are stored absolute: AIE_C_URL.b() + "/" + the given path. For example,
		// "img/a.png" is stored as b() + "/img/a.png".
		this.hostname = AIE_C_URL.b();
		this.imageUrl = hostname + "/" + imageUrl;
		this.title = title;
		this.hostname = AIE_C_URL.b();
	}

	public AIE_M_ListItem(String imageUrl, String title, int catId) {
		this.hostname = AIE_C_URL.b();
		this.imageUrl = hostname + "/" + imageUrl;
		this.title = title;
		this.hostname = AIE_C_URL.b();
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
	 * This also prefixes the host, so pass a relative path. A full URL would get the prefix added
	 * in front of it.
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = this.hostname + "/" + imageUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
