/*
 * Holds one product option's settings (title, SKU, type, required flag, sort order, image size
 * limits, character limit and file extension) as public fields that also have getters and setters.
 * Because the fields are public, code can bypass the accessors, and both paths read and write the
 * same values; nothing is validated or derived.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_PRODUCT_DETAIL_OPTIONS {
    /**
     * is_require is an int rather than a boolean, so it can hold any value and reads 0 when never
     * set; the image sizes are likewise plain ints with no range check.
     */
    public int sort_order, is_require, store_id, image_size_x, image_size_y;
    /**
     * Ids are doubles, so whole-number ids stay exact only up to 2^53; an id of 12 is held as
     * 12.0.
     */
    public double product_id, option_id, option_title_id;
    /**
     * max_characters is text, not a number, so a limit must be parsed before it can be compared
     * with a length.
     */
    public String title, sku, max_characters, file_extension, type;

    public String getFile_extension() {
        return file_extension;
    }

    public int getImage_size_x() {
        return image_size_x;
    }

    public int getImage_size_y() {
        return image_size_y;
    }

    public int getIs_require() {
        return is_require;
    }

    public String getMax_characters() {
        return max_characters;
    }

    public double getOption_id() {
        return option_id;
    }

    public double getOption_title_id() {
        return option_title_id;
    }

    public double getProduct_id() {
        return product_id;
    }

    public String getSku() {
        return sku;
    }

    public int getSort_order() {
        return sort_order;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setFile_extension(String file_extension) {
        this.file_extension = file_extension;
    }

    public void setImage_size_x(int image_size_x) {
        this.image_size_x = image_size_x;
    }

    public void setImage_size_y(int image_size_y) {
        this.image_size_y = image_size_y;
    }

    public void setIs_require(int is_require) {
        this.is_require = is_require;
    }

    public void setMax_characters(String max_characters) {
        this.max_characters = max_characters;
    }

    public void setOption_id(double option_id) {
        this.option_id = option_id;
    }

    public void setOption_title_id(double option_title_id) {
        this.option_title_id = option_title_id;
    }

    public void setProduct_id(double product_id) {
        this.product_id = product_id;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }


}
