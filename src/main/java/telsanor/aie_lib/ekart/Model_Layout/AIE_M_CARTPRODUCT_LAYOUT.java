/*
 * Holds the int ids that a cart row is built from, and is Serializable so it can be passed as one
 * object. Fields are package-private and start at 0.
 */
package telsanor.aie_lib.ekart.Model_Layout;

import java.io.Serializable;

public class AIE_M_CARTPRODUCT_LAYOUT implements Serializable {

    /**
     * imageViewId, cartRemove and labelViewId have getters but no setters in this class, so on a
     * new instance they read 0 unless set from within the package.
     */
    int itemLayout, nameViewId,imageViewId,priceViewId,cartRemove,labelViewId,plusButtonId,minusButtonId;
    /**
     * cartBackground likewise has only a getter, while quantityViewId and totalViewId have both a
     * getter and a setter.
     */
    int quantityViewId,cartBackground,totalViewId;

    public int getLabelViewId() {
        return labelViewId;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public int getCartRemove() {
        return cartRemove;
    }

    public void setNameViewId(int nameViewId) {
        this.nameViewId = nameViewId;
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public void setPriceViewId(int priceViewId) {
        this.priceViewId = priceViewId;
    }

    public int getNameViewId() {
        return nameViewId;
    }

    public void setPlusButtonId(int plusButtonId) {
        this.plusButtonId = plusButtonId;
    }

    public int getImageViewId() {
        return imageViewId;
    }

    public void setMinusButtonId(int minusButtonId) {
        this.minusButtonId = minusButtonId;
    }

    public int getPriceViewId() {
        return priceViewId;
    }

    public void setQuantityViewId(int quantityViewId) {
        this.quantityViewId = quantityViewId;
    }

    public int getPlusButtonId() {
        return plusButtonId;
    }

    public void setTotalViewId(int totalViewId) {
        this.totalViewId = totalViewId;
    }

    public int getMinusButtonId() {
        return minusButtonId;
    }

    public int getQuantityViewId() {
        return quantityViewId;
    }

    public int getCartBackground() {
        return cartBackground;
    }

    public int getTotalViewId() {
        return totalViewId;
    }
}
