/*
 * Holds one store branch location: several int ids, area and branch names, an address, a phone
 * number, coordinates, a status and a KM value. Each field has a plain getter and setter, and
 * there is no constructor other than Java's default.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_STORE_LOCATION {

    /**
     * id, store_id and branch_id are separate ints, and nothing here ties them together. They all
     * start at 0 because no constructor sets them.
     */
    private int id;

    private int store_id;

    private String area_name;

    private String branch_name;

    /**
     * Coordinates are kept as Strings, so numeric use needs parsing, for example
     * Double.parseDouble(getLatitude()), which throws on null or non-numeric text.
     */
    private String latitude;

    private String longitude;

    private String phone_no;

    private String branch_address;

    private int branch_id;

    private int status;

    /**
     * KM is a plain int that nothing in this class computes; it reads 0 until setKM is called.
     */
    private int KM;

    public String getArea_name() {
        return area_name;
    }

    public String getBranch_address() {
        return branch_address;
    }

    public int getBranch_id() {
        return branch_id;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public int getId() {
        return id;
    }

    public int getKM() {
        return KM;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public int getStatus() {
        return status;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setBranch_address(String branch_address) {
        this.branch_address = branch_address;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKM(int KM) {
        this.KM = KM;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }
}
