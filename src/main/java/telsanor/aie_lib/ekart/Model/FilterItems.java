/*
 * Holds one filter label with a selection flag.
 */
package telsanor.aie_lib.ekart.Model;

public class FilterItems {
	
	String items;

	private boolean isSelected;

	public FilterItems() {
		
	}
	
	public FilterItems(String items) {
		this.items = items;
	}

	/**
	 * Equality uses only items, so two entries with the same text but different isSelected are
	 * equal and collapse to one in a hash set.
	 */
	@Override
	public boolean equals(Object o) {
		
		if (o instanceof FilterItems) {
	        FilterItems c = (FilterItems)o;
	        return (c.items == null ? items == null : c.items.equals(items));
	    }
	    return false;
	}

	public String getItems() {
		return items;
	}

	@Override
	public int hashCode() {

		// Matches equals: a null items gives 119, and equal texts give 119 plus the same String
		// hash.
		int hash = 119;
		hash += (items != null) ? items.hashCode() : 0;
		return hash;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
