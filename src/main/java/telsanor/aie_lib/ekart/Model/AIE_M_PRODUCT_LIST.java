/*
 * Carries one product's data as a Serializable bean: scalar fields for ids, prices, text,
 * dimensions and attribute strings, plus five lists of detail objects for options, option titles,
 * option prices, images and features. Many fields have two accessor pairs, a getAie_/setAie_ pair
 * and a plainly named pair, and both pairs read and write the same field, so a value set through
 * one pair comes back through the other. No method computes or checks anything: each getter
 * returns its field as it is, and each setter stores its argument.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because the class is Serializable, an instance can be written whole through an
 * ObjectOutputStream. Writing it also writes the five lists, so their element classes must
 * implement Serializable too, or serialization fails with NotSerializableException.
 */
public class AIE_M_PRODUCT_LIST  implements Serializable {

    /**
     * Boxed Integer fields such as this one start as null until set, while the int and double
     * fields start at 0. A caller that unboxes a getter result before the matching setter has run
     * gets a NullPointerException.
     */
    private Integer product_id;
    private Integer language_id;
    private String image;
    /**
     * getAie_product_title/setAie_product_title and getName/setName all share this one field.
     */
    private String name;
    /**
     * price, product_discount_price and dprice are three independent doubles that no method
     * derives from one another. Setting price to 100.0 leaves the other two at whatever they held,
     * which is 0.0 by default. getAie_product_price and getPrice both read this field.
     */
    private double price;
    private double product_discount_price;
    private String extra_text;
    private String product_price_suffix;
    private String description;
    private String tag;
    private Integer points;
    private String product_image_link;
    private String border_length_value;
    private String color_value;
    private String contrast_ratio_value;
    private String craft_value;
    private String fabric_value;
    private String fit_value;
    private String length_value;
    /**
     * An explicit null is the same as Java's default for a String field, so neck_value starts out
     * like the other attribute strings.
     */
    private String neck_value = null;
    private String occasion_value;
    private String shirt_size_value;
    private String size_value;
    private String type_value;
    private String ship_time_value;

    private double dprice;
    private int sort_order;
    /**
     * category_id is package-private, as are pl_rank and the five lists, so other classes in this
     * package can read or assign them directly without the accessors.
     */
    int category_id;

    private Integer stock_status_id;
    private Integer minimum;
    private String weight;
    private Integer weight_class_id;
    private Integer length_class_id;
    private Integer width;
    private Integer height;
    private Integer length;
    /**
     * subtract is a primitive int, while its getAie_ accessors use Integer. getAie_subtract boxes
     * the value and cannot return null. setAie_subtract unboxes its argument, so passing it null
     * throws NullPointerException.
     */
    private int subtract;
    private String created_at;
    int pl_rank;

    private Integer tax_class_id;
    private Integer quantity;

    /**
     * Each list starts empty rather than null, so the list getters return a usable list on a new
     * instance. They return null only after a setter has been given null.
     */
    ArrayList<AIE_M_PRODUCT_DETAIL_OPTIONS> options=new ArrayList<>();

    ArrayList<AIE_M_PRODUCT_DETAIL_optionstitle> optionstitle =new ArrayList<>();

    ArrayList<AIE_M_PRODUCT_DETAIL_optionsprice> optionsprice=new ArrayList<>();

    ArrayList<AIE_M_PRODUCT_DETAIL_images> images=new ArrayList<>();

    ArrayList<AIE_M_PRODUCT_DETAIL_features> features=new ArrayList<>();


    public String getAie_description() {
        return description;
    }

    public String getAie_extra_text() {
        return extra_text;
    }

    public Integer getAie_height() {
        return height;
    }

    public String getAie_image() {
        return image;
    }

    public Integer getAie_language_id() {
        return language_id;
    }

    public Integer getAie_length() {
        return length;
    }

    public Integer getAie_length_class_id() {
        return length_class_id;
    }

    public Integer getAie_minimum() {
        return minimum;
    }

    public Integer getAie_points() {
        return points;
    }

    /**
     * Shares its field with getProduct_discount_price. An unset value reads as 0.0, not null,
     * because the field is a primitive double.
     */
    public double getAie_product_discount_price() {
        return product_discount_price;
    }

    public Integer getAie_product_id() {
        return product_id;
    }

    public String getAie_product_image_link() {
        return product_image_link;
    }

    /**
     * Shares its field with getPrice, so after setPrice(19.99) this returns 19.99.
     */
    public double getAie_product_price() {
        return price;
    }

    public String getAie_product_price_suffix() {
        return product_price_suffix;
    }

    /**
     * Reads the same name field as getName.
     */
    public String getAie_product_title() {
        return name;
    }

    public Integer getAie_quantity() {
        return quantity;
    }

    public Integer getAie_stock_status_id() {
        return stock_status_id;
    }

    public Integer getAie_subtract() {
        return subtract;
    }

    public String getAie_tag() {
        return tag;
    }

    public Integer getAie_tax_class_id() {
        return tax_class_id;
    }

    public Integer getAie_weight_class_id() {
        return weight_class_id;
    }

    public Integer getAie_width() {
        return width;
    }

    public String getBorder_length_value() {
        return border_length_value;
    }

    /**
     * Returns 0 for a product whose category was never set, since category_id is a primitive int.
     */
    public int getCategory_id() {
        return category_id;
    }

    public String getColor_value() {
        return color_value;
    }

    public String getContrast_ratio_value() {
        return contrast_ratio_value;
    }

    public String getCraft_value() {
        return craft_value;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public double getDprice() {
        return dprice;
    }

    public String getExtra_text() {
        return extra_text;
    }

    public String getFabric_value() {
        return fabric_value;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes this product's features.
     * getImages, getOptions, getOptionsprice and getOptionstitle behave the same way.
     */
    public ArrayList<AIE_M_PRODUCT_DETAIL_features> getFeatures() {
        return features;
    }

    public String getFit_value() {
        return fit_value;
    }

    public Integer getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<AIE_M_PRODUCT_DETAIL_images> getImages() {
        return images;
    }

    public Integer getLanguage_id() {
        return language_id;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getLength_class_id() {
        return length_class_id;
    }

    public String getLength_value() {
        return length_value;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public String getName() {
        return name;
    }

    public String getNeck_value() {
        return neck_value;
    }

    public String getOccasion_value() {
        return occasion_value;
    }

    public ArrayList<AIE_M_PRODUCT_DETAIL_OPTIONS> getOptions() {
        return options;
    }

    public ArrayList<AIE_M_PRODUCT_DETAIL_optionsprice> getOptionsprice() {
        return optionsprice;
    }

    public ArrayList<AIE_M_PRODUCT_DETAIL_optionstitle> getOptionstitle() {
        return optionstitle;
    }

    /**
     * pl_rank is a primitive int, so an unset rank reads as 0 rather than null.
     */
    public int getPl_rank() {
        return pl_rank;
    }

    public Integer getPoints() {
        return points;
    }

    public double getPrice() {
        return price;
    }

    public double getProduct_discount_price() {
        return product_discount_price;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public String getProduct_image_link() {
        return product_image_link;
    }

    public String getProduct_price_suffix() {
        return product_price_suffix;
    }

    /**
     * Can return null when no quantity was set, and unboxing that, as in getQuantity() > 0, throws
     * NullPointerException.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public String getShip_time_value() {
        return ship_time_value;
    }

    public String getShirt_size_value() {
        return shirt_size_value;
    }

    public String getSize_value() {
        return size_value;
    }

    /**
     * An unset sort order reads as 0.
     */
    public int getSort_order() {
        return sort_order;
    }

    public Integer getStock_status_id() {
        return stock_status_id;
    }

    public int getSubtract() {
        return subtract;
    }

    public String getTag() {
        return tag;
    }

    public Integer getTax_class_id() {
        return tax_class_id;
    }

    public String getType_value() {
        return type_value;
    }

    /**
     * weight is held as text, while width, height and length are Integers, so numeric use of the
     * weight needs parsing by the caller.
     */
    public String getWeight() {
        return weight;
    }

    public Integer getWeight_class_id() {
        return weight_class_id;
    }

    public Integer getWidth() {
        return width;
    }

    /**
     * Writes the same description field as setDescription, so whichever of the two runs last
     * decides the value.
     */
    public void setAie_description(String description) {
        this.description = description;
    }

    public void setAie_extra_text(String extra_text) {
        this.extra_text = extra_text;
    }

    public void setAie_height(Integer height) {
        this.height = height;
    }

    public void setAie_image(String image) {
        this.image = image;
    }

    public void setAie_language_id(Integer language_id) {
        this.language_id = language_id;
    }

    public void setAie_length(Integer length) {
        this.length = length;
    }

    public void setAie_length_class_id(Integer length_class_id) {
        this.length_class_id = length_class_id;
    }

    public void setAie_minimum(Integer minimum) {
        this.minimum = minimum;
    }

    public void setAie_points(Integer points) {
        this.points = points;
    }

    public void setAie_product_discount_price(double product_discount_price) {
        this.product_discount_price = product_discount_price;
    }

    public void setAie_product_id(Integer product_id) {
        this.product_id = product_id;
    }

    public void setAie_product_image_link(String product_image_link) {
        this.product_image_link = product_image_link;
    }

    /**
     * Writes the same price field as setPrice, so either call overwrites the other.
     */
    public void setAie_product_price(double price) {
        this.price = price;
    }

    public void setAie_product_price_suffix(String product_price_suffix) {
        this.product_price_suffix = product_price_suffix;
    }

    /**
     * Writes name, the field that getName also returns.
     */
    public void setAie_product_title(String name) {
        this.name = name;
    }

    public void setAie_quantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setAie_stock_status_id(Integer stock_status_id) {
        this.stock_status_id = stock_status_id;
    }

    /**
     * Unboxes the argument into the int field, so setAie_subtract(5) stores exactly what
     * setSubtract(5) would. A null argument throws NullPointerException before anything is
     * assigned.
     */
    public void setAie_subtract(Integer subtract) {
        this.subtract = subtract;
    }

    public void setAie_tag(String tag) {
        this.tag = tag;
    }

    public void setAie_tax_class_id(Integer tax_class_id) {
        this.tax_class_id = tax_class_id;
    }

    public void setAie_weight_class_id(Integer weight_class_id) {
        this.weight_class_id = weight_class_id;
    }

    public void setAie_width(Integer width) {
        this.width = width;
    }

    public void setBorder_length_value(String border_length_value) {
        this.border_length_value = border_length_value;
    }

    /**
     * Takes a primitive int, so the category cannot be cleared to null; 0 is the only empty value.
     */
    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setColor_value(String color_value) {
        this.color_value = color_value;
    }

    public void setContrast_ratio_value(String contrast_ratio_value) {
        this.contrast_ratio_value = contrast_ratio_value;
    }

    public void setCraft_value(String craft_value) {
        this.craft_value = craft_value;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDprice(double dprice) {
        this.dprice = dprice;
    }

    public void setExtra_text(String extra_text) {
        this.extra_text = extra_text;
    }

    public void setFabric_value(String fabric_value) {
        this.fabric_value = fabric_value;
    }

    /**
     * Stores the given list reference instead of copying its entries, so later changes to the
     * caller's list show up here. A null argument is stored as it is.
     */
    public void setFeatures(ArrayList<AIE_M_PRODUCT_DETAIL_features> features) {
        this.features = features;
    }

    public void setFit_value(String fit_value) {
        this.fit_value = fit_value;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * image is a single String, separate from the images list and from product_image_link, so
     * setting one leaves the other two untouched.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(ArrayList<AIE_M_PRODUCT_DETAIL_images> images) {
        this.images = images;
    }

    public void setLanguage_id(Integer language_id) {
        this.language_id = language_id;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setLength_class_id(Integer length_class_id) {
        this.length_class_id = length_class_id;
    }

    public void setLength_value(String length_value) {
        this.length_value = length_value;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeck_value(String neck_value) {
        this.neck_value = neck_value;
    }

    public void setOccasion_value(String occasion_value) {
        this.occasion_value = occasion_value;
    }

    /**
     * Like setFeatures, stores the given list reference directly without copying.
     */
    public void setOptions(ArrayList<AIE_M_PRODUCT_DETAIL_OPTIONS> options) {
        this.options = options;
    }

    public void setOptionsprice(ArrayList<AIE_M_PRODUCT_DETAIL_optionsprice> optionsprice) {
        this.optionsprice = optionsprice;
    }

    public void setOptionstitle(ArrayList<AIE_M_PRODUCT_DETAIL_optionstitle> optionstitle) {
        this.optionstitle = optionstitle;
    }

    public void setPl_rank(int pl_rank) {
        this.pl_rank = pl_rank;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduct_discount_price(double product_discount_price) {
        this.product_discount_price = product_discount_price;
    }

    public void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }

    public void setProduct_image_link(String product_image_link) {
        this.product_image_link = product_image_link;
    }

    public void setProduct_price_suffix(String product_price_suffix) {
        this.product_price_suffix = product_price_suffix;
    }

    /**
     * Accepts null, which clears the quantity so that getQuantity and getAie_quantity both return
     * null.
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setShip_time_value(String ship_time_value) {
        this.ship_time_value = ship_time_value;
    }

    public void setShirt_size_value(String shirt_size_value) {
        this.shirt_size_value = shirt_size_value;
    }

    public void setSize_value(String size_value) {
        this.size_value = size_value;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public void setStock_status_id(Integer stock_status_id) {
        this.stock_status_id = stock_status_id;
    }

    /**
     * Writes the same field as setAie_subtract, but the primitive parameter means it cannot
     * receive null.
     */
    public void setSubtract(int subtract) {
        this.subtract = subtract;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTax_class_id(Integer tax_class_id) {
        this.tax_class_id = tax_class_id;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeight_class_id(Integer weight_class_id) {
        this.weight_class_id = weight_class_id;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
