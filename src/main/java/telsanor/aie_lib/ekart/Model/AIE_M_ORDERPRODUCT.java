package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

/**
 * One product line of a placed order. quantity and total are Strings, as they go straight to a TextView.
 */
public class AIE_M_ORDERPRODUCT implements Serializable {

	private String name, quantity, total;

	public String getName() {
		return name;
	}
	public String getQuantity() {
		return quantity;
	}
	public String getTotal() {
		return total;
	}
}
