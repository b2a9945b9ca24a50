/*
 * Holds one image tile: its column, two separate int ids (id, exposed as getImageId, and _id), an
 * image URL, a title and a callprogram string. All six are set by the single constructor, and
 * every field except callprogram has a getter and setter.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_MiddleImage {

    /**
     * The fields are package-private, so other classes in this package can read and write them
     * directly without using the accessors.
     */
    int column, id, _id;
    /**
     * callprogram has no getter or setter, so only code in this package can read it after
     * construction.
     */
    String imageurl, callprogram, title;

    public AIE_M_MiddleImage(int column, int id, String imageurl,
                             String callProgrm, String title, int _id) {
        this.column = column;
        this.id = id;
        this.imageurl = imageurl;
        this.callprogram = callProgrm;
        this.title = title;
        this._id = _id;
    }

    public int getColumn() {
        return column;
    }

    public int getImageId() {
        return id;
    }

    public String getImageUrl() {
        return imageurl;
    }

    public String getTitle() {
        return title;
    }

    public int get_id() {
        return _id;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setImageId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

}
