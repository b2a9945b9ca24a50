/*
 * Groups the ids for one product row. These cover the item layout; the views for name, image,
 * price, discount price, weight, currency, description, veg icon and cart count; and the plus,
 * minus and add buttons. Each field is package-private and starts at 0, and unlike the cart layout
 * this class is not Serializable.
 */
package telsanor.aie_lib.ekart.Model_Layout;

/**
 * Per-product layout settings stored as ints. Nothing here checks ranges or relations between
 * them.
 */
public class AIE_M_PRODUCTLAYOUT {
    /**
     * productImage has a setter but no getter here, so it can only be read from within the
     * package.
     */
    int productImage, itemLayout, nameViewId, imageViewId, priceViewId, discountPriceViewId, weightViewId;
    /**
     * descriptionViewId has a getter but no setter, so outside the package it stays 0 on a new
     * instance.
     */
    int plusButtonId, minusButtonId, quantityViewId, vegIconViewId, cartCountViewId,addButtonId,descriptionViewId,currencyViewId;

    public int getCurrencyViewId() {
        return currencyViewId;
    }

    public void setCurrencyViewId(int currencyViewId) {
        this.currencyViewId = currencyViewId;
    }

    public int getDescriptionViewId() {
        return descriptionViewId;
    }


    /**
     * weightViewId and discountPriceViewId are set apart from priceViewId, and nothing requires
     * them to differ or to be non-zero.
     */
    public void setWeightViewId(int weightViewId) {
        this.weightViewId = weightViewId;
    }

    public int getWeightViewId() {
        return weightViewId;
    }

    public void setDiscountPriceViewId(int discountPriceViewId) {
        this.discountPriceViewId = discountPriceViewId;
    }

    public int getDiscountPriceViewId() {
        return discountPriceViewId;
    }

    public void setProductImage(int productImage) {
        this.productImage = productImage;
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public int getNameViewId() {
        return nameViewId;
    }

    public void setNameViewId(int nameViewId) {
        this.nameViewId = nameViewId;
    }

    public int getImageViewId() {
        return imageViewId;
    }

    public void setImageViewId(int imageViewId) {
        this.imageViewId = imageViewId;
    }

    public int getPriceViewId() {
        return priceViewId;
    }

    public void setPriceViewId(int priceViewId) {
        this.priceViewId = priceViewId;
    }

    public int getPlusButtonId() {
        return plusButtonId;
    }

    /**
     * The plus, minus and add buttons are separate ids, and no link to quantityViewId is enforced
     * here.
     */
    public void setPlusButtonId(int plusButtonId) {
        this.plusButtonId = plusButtonId;
    }

    public int getMinusButtonId() {
        return minusButtonId;
    }

    public void setMinusButtonId(int minusButtonId) {
        this.minusButtonId = minusButtonId;
    }

    public int getQuantityViewId() {
        return quantityViewId;
    }

    public void setQuantityViewId(int quantityViewId) {
        this.quantityViewId = quantityViewId;
    }

    public int getVegIconViewId() {
        return vegIconViewId;
    }

    public void setVegIconViewId(int vegIconViewId) {
        this.vegIconViewId = vegIconViewId;
    }

    public int getCartCountViewId() {
        return cartCountViewId;
    }

    public void setCartCountViewId(int cartCountViewId) {
        this.cartCountViewId = cartCountViewId;
    }

    public int getAddButtonId() {
        return addButtonId;
    }

    public void setAddButtonId(int addButtonId) {
        this.addButtonId = addButtonId;
    }
}
