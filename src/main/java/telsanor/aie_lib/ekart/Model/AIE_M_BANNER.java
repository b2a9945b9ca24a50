package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

/**
 * One home-page banner; only banners with status 1 are shown. cached is kept on the device only.
 */
public class AIE_M_BANNER implements Serializable {

	private int status;
	private String name, image, banner_image_url;
	private transient boolean cached;

	public int getStatus() {
		return status;
	}
	public String getName() {
		return name;
	}
	public String getImage() {
		return image;
	}
	public String getBanner_image_url() {
		return banner_image_url;
	}
	public boolean isCached() {
		return cached;
	}
	public void setCached(boolean cached) {
		this.cached = cached;
	}
}
