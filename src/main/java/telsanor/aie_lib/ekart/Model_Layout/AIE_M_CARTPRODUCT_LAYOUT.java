package telsanor.aie_lib.ekart.Model_Layout;

import java.io.Serializable;

/**
 * Cart row layout settings, each an int that defaults to 0. Fields are package-private, so other
 * classes in Model_Layout can read or set them directly without accessors.
 */
public class AIE_M_CARTPRODUCT_LAYOUT implements Serializable {

    /**
     * No value here is bounded or validated; what each int means is left to the code that reads
     * it.
     */
    int cartImage, cartName,cartPrice,cartQuantity,cartRemove,cartTotal,cartPadding,cartMargin;
    int cartDivider,cartBackground,cartHeight;

    public int getCartTotal() {
        return cartTotal;
    }

    public void setCartImage(int cartImage) {
        this.cartImage = cartImage;
    }

    public int getCartRemove() {
        return cartRemove;
    }

    public void setCartName(int cartName) {
        this.cartName = cartName;
    }

    public int getCartImage() {
        return cartImage;
    }

    public void setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    public int getCartName() {
        return cartName;
    }

    public void setCartPadding(int cartPadding) {
        this.cartPadding = cartPadding;
    }

    public int getCartPrice() {
        return cartPrice;
    }

    public void setCartMargin(int cartMargin) {
        this.cartMargin = cartMargin;
    }

    public int getCartQuantity() {
        return cartQuantity;
    }

    public void setCartDivider(int cartDivider) {
        this.cartDivider = cartDivider;
    }

    public int getCartPadding() {
        return cartPadding;
    }

    public void setCartHeight(int cartHeight) {
        this.cartHeight = cartHeight;
    }

    public int getCartMargin() {
        return cartMargin;
    }

    public int getCartDivider() {
        return cartDivider;
    }

    public int getCartBackground() {
        return cartBackground;
    }

    public int getCartHeight() {
        return cartHeight;
    }
}
