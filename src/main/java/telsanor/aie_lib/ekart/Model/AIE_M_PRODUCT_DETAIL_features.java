/*
 * Holds one product attribute's definition and value as public fields mirrored by getters and
 * setters: codes, models, backend table and type, front-end label, input, class and model, default
 * value, note and flags. The accessors only copy values in and out. Nothing is checked, derived or
 * shared between instances, and the public fields let callers skip the accessors entirely.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_PRODUCT_DETAIL_features {
    /**
     * The three is_ flags are ints, not booleans, so any integer is accepted and an unset flag
     * reads 0; attribute_id and store_id likewise read 0 until set.
     */
    public int attribute_id, store_id, is_user_defined, is_required, is_unique;
    /**
     * entity_id is a double, so an integer id is stored as, for example, 7.0 and is exact only
     * while below 2^53.
     */
    public double entity_id;
    /**
     * All text fields default to null; value and default_value are strings whatever the
     * attribute's data type, so converting them to numbers or dates means parsing them.
     */
    public String attribute_code, attribute_model, backend_model, backend_table, backend_type, value, frontend_label, default_value, source_model, frontend_input, frontend_class, frontend_model, note;

    public String getAttribute_code() {
        return attribute_code;
    }

    public int getAttribute_id() {
        return attribute_id;
    }

    public String getAttribute_model() {
        return attribute_model;
    }

    public String getBackend_model() {
        return backend_model;
    }

    public String getBackend_table() {
        return backend_table;
    }

    public String getBackend_type() {
        return backend_type;
    }

    public String getDefault_value() {
        return default_value;
    }

    public double getEntity_id() {
        return entity_id;
    }

    public String getFrontend_class() {
        return frontend_class;
    }

    public String getFrontend_input() {
        return frontend_input;
    }

    public String getFrontend_label() {
        return frontend_label;
    }

    public String getFrontend_model() {
        return frontend_model;
    }

    public int getIs_required() {
        return is_required;
    }

    public int getIs_unique() {
        return is_unique;
    }

    public int getIs_user_defined() {
        return is_user_defined;
    }

    public String getNote() {
        return note;
    }

    public String getSource_model() {
        return source_model;
    }

    public int getStore_id() {
        return store_id;
    }

    /**
     * Returns the stored value string as set, with no fallback to default_value when it is null.
     */
    public String getValue() {
        return value;
    }

    public void setAttribute_code(String attribute_code) {
        this.attribute_code = attribute_code;
    }

    public void setAttribute_id(int attribute_id) {
        this.attribute_id = attribute_id;
    }

    public void setAttribute_model(String attribute_model) {
        this.attribute_model = attribute_model;
    }

    public void setBackend_model(String backend_model) {
        this.backend_model = backend_model;
    }

    public void setBackend_table(String backend_table) {
        this.backend_table = backend_table;
    }

    public void setBackend_type(String backend_type) {
        this.backend_type = backend_type;
    }

    /**
     * Only stores the default; this class never copies it into value.
     */
    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public void setEntity_id(double entity_id) {
        this.entity_id = entity_id;
    }

    public void setFrontend_class(String frontend_class) {
        this.frontend_class = frontend_class;
    }

    public void setFrontend_input(String frontend_input) {
        this.frontend_input = frontend_input;
    }

    public void setFrontend_label(String frontend_label) {
        this.frontend_label = frontend_label;
    }

    public void setFrontend_model(String frontend_model) {
        this.frontend_model = frontend_model;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    public void setIs_unique(int is_unique) {
        this.is_unique = is_unique;
    }

    public void setIs_user_defined(int is_user_defined) {
        this.is_user_defined = is_user_defined;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSource_model(String source_model) {
        this.source_model = source_model;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
