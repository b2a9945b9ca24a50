/*
 * Holds three Boolean visibility flags: seller hide, save offer and view details. The constructor
 * sets all three to false, so their getters return false rather than null until a setter changes
 * them.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_CHECKOUT_HIDE {

	Boolean sellerhide;
	Boolean saveoffer;
	Boolean viewdetails;

	public AIE_M_CHECKOUT_HIDE() {
		sellerhide = false;
		saveoffer = false;
		viewdetails = false;
	}

	public Boolean getSaveoffer() {
		return saveoffer;
	}

	public Boolean getSellerhide() {
		return sellerhide;
	}

	public Boolean getViewdetails() {
		return viewdetails;
	}

	public void setSaveoffer(Boolean saveoffer) {
		this.saveoffer = saveoffer;
	}

	public void setSellerhide(Boolean sellerhide) {
		this.sellerhide = sellerhide;
	}

	public void setViewdetails(Boolean viewdetails) {
		this.viewdetails = viewdetails;
	}

}
