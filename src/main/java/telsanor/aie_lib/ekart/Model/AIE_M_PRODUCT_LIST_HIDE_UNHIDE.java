/*
 * Holds five nullable Boolean flags, one each for the product cart button, discount price,
 * favourite, image and title, each with a plain getter and setter and no logic.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_PRODUCT_LIST_HIDE_UNHIDE {


/**
 * Boxed Boolean fields start as null, not false. Code that unboxes a getter result, for example in
 * an if test, throws NullPointerException until the matching setter has run.
 */
private Boolean aie_product_cart_button;
private Boolean aie_product_discount_price;
private Boolean aie_product_fav;
private Boolean aie_product_image;
private Boolean aie_product_title;

public Boolean getAie_product_cart_button() {
return aie_product_cart_button;
}

public Boolean getAie_product_discount_price() {
return aie_product_discount_price;
}

public Boolean getAie_product_fav() {
return aie_product_fav;
}

public Boolean getAie_product_image() {
return aie_product_image;
}

public Boolean getAie_product_title() {
return aie_product_title;
}

public void setAie_product_cart_button(Boolean aie_product_cart_button) {
this.aie_product_cart_button = aie_product_cart_button;
}

public void setAie_product_discount_price(Boolean aie_product_discount_price) {
this.aie_product_discount_price = aie_product_discount_price;
}

public void setAie_product_fav(Boolean aie_product_fav) {
this.aie_product_fav = aie_product_fav;
}

public void setAie_product_image(Boolean aie_product_image) {
this.aie_product_image = aie_product_image;
}

public void setAie_product_title(Boolean aie_product_title) {
this.aie_product_title = aie_product_title;
}
}
