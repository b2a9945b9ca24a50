/*
 * Holds one category row: its ids, image path, parent id, placement values (top, column, sort
 * order), status, last-updated text, title and language. An instance comes from the empty
 * constructor, which leaves every number at 0 and every string null, or from the ten-argument
 * constructor. After that, each field is read and replaced only through its paired getter and
 * setter.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_CATEGORY {
	private int store_id;
	private int category_id;
	private String image;
	/**
	 * parentId, top, column, sortOrder and status are stored exactly as given, and nothing checks
	 * their range or whether they agree with each other.
	 */
	private int parentId;
	private int top;
	private int column;
	private int sortOrder;
	private int status;
	private String lastUpdated;
	private String title;
	private int languageId;

	public AIE_M_CATEGORY() {

	}

	/**
	 * Copies all ten arguments into the fields of the same name. store_id is not among them, so it
	 * stays 0 until setStore_id is called.
	 */
	public AIE_M_CATEGORY(int category_id, String image, int parentId, int top,
			int column, int sortOrder, int status, String lastUpdated,
			String title, int languageId) {
		this.category_id = category_id;
		this.image = image;
		this.parentId = parentId;
		this.top = top;
		this.column = column;
		this.sortOrder = sortOrder;
		this.status = status;
		this.lastUpdated = lastUpdated;
		this.title = title;
		this.languageId = languageId;
	}

	public int getCategory_id() {
		return category_id;
	}

	public int getColumn() {
		return column;
	}

	public String getImage() {
		return image;
	}

	public int getLanguageId() {
		return languageId;
	}

	public String getLastUpdated() {
		return lastUpdated;
	}

	public int getParentId() {
		return parentId;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public int getStatus() {
		return status;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getTitle() {
		return title;
	}

	public int getTop() {
		return top;
	}

	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}

	public void setColumn(int column) {
		this.column = column;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}

	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTop(int top) {
		this.top = top;
	}
}
