package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

/**
 * One product line of an order in the order history, grouped by order_id.
 */
public class Order_History_Products implements Serializable {

	private int order_id, quantity, product_id;
	private String name;
	private double price, total;

	public int getOrder_id() {
		return order_id;
	}
	public String getName() {
		return name;
	}
	public double getPrice() {
		return price;
	}
	public double getTotal() {
		return total;
	}
	public int getQuantity() {
		return quantity;
	}
	public int getProduct_id() {
		return product_id;
	}
}
