/*
 * Holds one key/value setting row with an id, a status, a type, extra text and a last update
 * timestamp kept as a string. Four constructors fill different subsets: none, the id only, every
 * field, or key and type. Any field not passed stays 0 or null.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_Settings {
    private int Id, status;
    private String Key, Value, last_update_timestamp, type, extra;

    public AIE_M_Settings() {

    }

    public AIE_M_Settings(int id) {
        Id = id;
    }

    /**
     * status comes after the timestamp and type before extra, so argument order differs from field
     * order. Each argument still lands in its matching field.
     */
    public AIE_M_Settings(int id, String key, String value, String last_update_timestamp, int status, String type, String extra) {
        Id = id;
        Key = key;
        Value = value;
        this.last_update_timestamp = last_update_timestamp;
        this.status = status;
        this.extra = extra;
        this.type = type;

    }

    public AIE_M_Settings(String key, String type) {
        Key = key;
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public int getId() {
        return Id;
    }

    public String getKey() {
        return Key;
    }

    public String getLast_update_timestamp() {
        return last_update_timestamp;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return Value;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setLast_update_timestamp(String last_update_timestamp) {
        this.last_update_timestamp = last_update_timestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        Value = value;
    }


}
