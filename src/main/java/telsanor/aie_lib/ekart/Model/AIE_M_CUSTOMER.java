/*
 * Holds one customer record in 33 public fields: identity and contact details, address parts,
 * personal dates, group and store ids, several int flags and indicators, and free-text fields.
 * Each field also has a plain getter and setter, so callers may read or write it either way with
 * the same effect. Nothing here validates, formats or derives a value: dates are kept as strings
 * and flags as ints. The no-argument constructor sets nothing.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

/**
 * Every field is a non-transient String or int, so default serialization writes all of them as
 * part of the object.
 */
public class AIE_M_CUSTOMER implements Serializable {

    /**
     * address_1, address_2, area, land_mark, city, state, postcode and country are separate
     * strings, and nothing here joins them into one address.
     */
    public String address_1;
    public String address_2;
    /**
     * address_id, customer_id, customer_group_id and store_id are ints, so an id that was never
     * set reads as 0 rather than null.
     */
    public int address_id;
    /**
     * anniversary, cust_DOB and date_added are raw strings, and no date format is parsed or
     * enforced.
     */
    public String anniversary;
    /**
     * approved, archive_ind, married_ind, newsletter and status are ints stored as given, with no
     * range such as 0 or 1 enforced.
     */
    public int approved;
    public int archive_ind;
    public String area;
    public String city;
    public String company;
    public String country;
    public String cust_DOB;
    public String custom_field;
    public int customer_group_id;
    public int customer_id;
    public String date_added;
    public String email;
    public String fax;
    public String firstname;
    public String gender;
    /**
     * imagelink is stored as given; unlike AIE_M_ListItem, no base URL is put in front of it.
     */
    public String imagelink;
    public String ip;
    /**
     * known_type is a free string, and no fixed set of values is checked here.
     */
    public String known_type;
    public String land_mark;
    public String lastname;
    public int married_ind;
    /**
     * mobile_number is a string, so a leading zero or plus sign survives where an int would lose
     * it.
     */
    public String mobile_number;
    public int newsletter;
    /**
     * password is held exactly as given and is not transient, so it is included when the object is
     * serialized.
     */
    public String password;
    public String postcode;
    /**
     * recent_list is a single string, and any list structure inside it is not parsed here.
     */
    public String recent_list;
    public String state;
    public int status;
    public int store_id;

    /**
     * Sets nothing, so every string starts null and every int 0. Fields are then filled through
     * the setters or by writing them directly.
     */
    public AIE_M_CUSTOMER() {
    }

    public String getAddress_1() {
        return address_1;
    }

    public String getAddress_2() {
        return address_2;
    }

    public int getAddress_id() {
        return address_id;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public int getApproved() {
        return approved;
    }

    public int getArchive_ind() {
        return archive_ind;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getCountry() {
        return country;
    }

    public String getCust_DOB() {
        return cust_DOB;
    }

    public String getCustom_field() {
        return custom_field;
    }

    public int getCustomer_group_id() {
        return customer_group_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGender() {
        return gender;
    }

    public String getImagelink() {
        return imagelink;
    }

    public String getIp() {
        return ip;
    }

    public String getKnown_type() {
        return known_type;
    }

    public String getLand_mark() {
        return land_mark;
    }

    public String getLastname() {
        return lastname;
    }

    public int getMarried_ind() {
        return married_ind;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public int getNewsletter() {
        return newsletter;
    }

    public String getPassword() {
        return password;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getRecent_list() {
        return recent_list;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setAddress_1(String address_1) {
        this.address_1 = address_1;
    }

    public void setAddress_2(String address_2) {
        this.address_2 = address_2;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public void setApproved(int approved) {
        this.approved = approved;
    }

    public void setArchive_ind(int archive_ind) {
        this.archive_ind = archive_ind;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCust_DOB(String cust_DOB) {
        this.cust_DOB = cust_DOB;
    }

    public void setCustom_field(String custom_field) {
        this.custom_field = custom_field;
    }

    public void setCustomer_group_id(int customer_group_id) {
        this.customer_group_id = customer_group_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImagelink(String imagelink) {
        this.imagelink = imagelink;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setKnown_type(String known_type) {
        this.known_type = known_type;
    }

    public void setLand_mark(String land_mark) {
        this.land_mark = land_mark;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMarried_ind(int married_ind) {
        this.married_ind = married_ind;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setNewsletter(int newsletter) {
        this.newsletter = newsletter;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRecent_list(String recent_list) {
        this.recent_list = recent_list;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }
}
