package telsanor.aie_lib.ekart.Model_Layout;

/**
 * Category grid settings: the item layout, the title and image view ids, and the class name of the
 * screen a tap opens. Fields default to 0 and null, and nothing is checked here.
 */
public class AIE_M_CATEGORYLAYOUT {
    int itemLayout, titleViewId, imageViewId;
    String targetActivity;

    public String getTargetActivity() {
        return targetActivity;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setTargetActivity(String targetActivity) {
        this.targetActivity = targetActivity;
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public void setTitleViewId(int titleViewId) {
        this.titleViewId = titleViewId;
    }

    public int getTitleViewId() {
        return titleViewId;
    }

    public void setImageViewId(int imageViewId) {
        this.imageViewId = imageViewId;
    }

    public int getImageViewId() {
        return imageViewId;
    }
}
