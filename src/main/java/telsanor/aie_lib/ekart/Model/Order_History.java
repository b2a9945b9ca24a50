/*
 * Holds one order history row. Every field, ids and total included, is a String that starts null,
 * and no parsing or arithmetic happens here.
 */
package telsanor.aie_lib.ekart.Model;

public class Order_History {
	
	private String date_added, order_id, order_status_id, total;
	
	public String getDate_added() {
		return date_added;
	}
	public String getOrder_id() {
		return order_id;
	}
	public String getOrder_status_id() {
		return order_status_id;
	}
	public String getTotal() {
		return total;
	}
	public void setDate_added(String date_added) {
		this.date_added = date_added;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public void setOrder_status_id(String order_status_id) {
		this.order_status_id = order_status_id;
	}
	public void setTotal(String total) {
		this.total = total;
	}

}
