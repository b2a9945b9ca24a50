package telsanor.aie_lib.ekart.Model_Layout;

/**
 * Category display entry holding id, sort order, level and name. Fields default to 0 and null, and
 * this class enforces no ordering, level range or uniqueness.
 */
public class AIE_M_CATEGORYLAYOUT {
    int categoryId, categorySortOrder, categoryLevel;
    String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategorySortOrder(int categorySortOrder) {
        this.categorySortOrder = categorySortOrder;
    }

    public int getCategorySortOrder() {
        return categorySortOrder;
    }

    public void setCategoryLevel(int categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public int getCategoryLevel() {
        return categoryLevel;
    }
}
