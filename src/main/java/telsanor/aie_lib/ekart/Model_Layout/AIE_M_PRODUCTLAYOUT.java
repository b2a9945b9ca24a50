package telsanor.aie_lib.ekart.Model_Layout;

/**
 * Per-product layout settings stored as ints. Nothing here checks ranges or relations between
 * them, such as width against height.
 */
public class AIE_M_PRODUCTLAYOUT {
    /**
     * Fields are package-private and default to 0. Code in the same package can read or set any of
     * them directly, including ones that lack a getter or setter here.
     */
    int productImage, productName, productPrice, productRating, productStock, productSpecial, productDescription;
    int productBadge, productWidth, productHeight, productPadding, productMargin,productBorder,productCorner,productLabel;

    public int getProductLabel() {
        return productLabel;
    }

    public void setProductLabel(int productLabel) {
        this.productLabel = productLabel;
    }

    public int getProductCorner() {
        return productCorner;
    }


    public void setProductDescription(int productDescription) {
        this.productDescription = productDescription;
    }

    public int getProductDescription() {
        return productDescription;
    }

    public void setProductSpecial(int productSpecial) {
        this.productSpecial = productSpecial;
    }

    public int getProductSpecial() {
        return productSpecial;
    }

    public void setProductImage(int productImage) {
        this.productImage = productImage;
    }

    public int getProductName() {
        return productName;
    }

    public void setProductName(int productName) {
        this.productName = productName;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductRating() {
        return productRating;
    }

    public void setProductRating(int productRating) {
        this.productRating = productRating;
    }

    public int getProductStock() {
        return productStock;
    }

    public void setProductStock(int productStock) {
        this.productStock = productStock;
    }

    public int getProductBadge() {
        return productBadge;
    }

    public void setProductBadge(int productBadge) {
        this.productBadge = productBadge;
    }

    /**
     * Width and height are stored independently, so changing one never adjusts the other.
     */
    public int getProductWidth() {
        return productWidth;
    }

    public void setProductWidth(int productWidth) {
        this.productWidth = productWidth;
    }

    public int getProductHeight() {
        return productHeight;
    }

    public void setProductHeight(int productHeight) {
        this.productHeight = productHeight;
    }

    public int getProductPadding() {
        return productPadding;
    }

    public void setProductPadding(int productPadding) {
        this.productPadding = productPadding;
    }

    public int getProductMargin() {
        return productMargin;
    }

    public void setProductMargin(int productMargin) {
        this.productMargin = productMargin;
    }

    public int getProductBorder() {
        return productBorder;
    }

    public void setProductBorder(int productBorder) {
        this.productBorder = productBorder;
    }
}
