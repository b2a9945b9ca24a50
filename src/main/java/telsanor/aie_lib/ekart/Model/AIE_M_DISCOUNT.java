/*
 * Gathers what a discount record carries: store id as text, customer id, total amount, voucher
 * code, and a list of Integer values that the constructor creates empty.
 */
package telsanor.aie_lib.ekart.Model;

import java.util.ArrayList;

public class AIE_M_DISCOUNT {

	private String store_id;
	private int customer_id;
	private double total_amount;
	private String voucher_code;
	/**
	 * Returned and replaced by reference, so values added through getAie_m_productlist go straight
	 * into this list. Duplicates are kept, and order follows insertion.
	 */
	private ArrayList<Integer> aie_m_productlist;

	public AIE_M_DISCOUNT() {
		aie_m_productlist = new ArrayList<Integer>();
	}

	public ArrayList<Integer> getAie_m_productlist() {
		return aie_m_productlist;
	}

	public int getCustomer_id() {
		return customer_id;
	}

	public String getStore_id() {
		return store_id;
	}

	public double getTotal_amount() {
		return total_amount;
	}

	public String getVoucher_code() {
		return voucher_code;
	}

	public void setAie_m_productlist(ArrayList<Integer> aie_m_productlist) {
		this.aie_m_productlist = aie_m_productlist;
	}

	public void setCustomer_id(int customer_id) {
		this.customer_id = customer_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public void setTotal_amount(double total_amount) {
		this.total_amount = total_amount;
	}

	public void setVoucher_code(String voucher_code) {
		this.voucher_code = voucher_code;
	}
}
