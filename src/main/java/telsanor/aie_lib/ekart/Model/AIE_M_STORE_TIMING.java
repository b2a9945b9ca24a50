/*
 * Holds one store's weekly schedule and contact details. It is a plain bean with no constructor,
 * so every int starts at 0 and every String at null until its setter runs. Each getter returns its
 * field as stored and each setter overwrites it. Nothing here checks values, converts times or
 * links fields to each other.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_STORE_TIMING {

	/**
	 * There is one int per weekday, not a boolean, so any value is kept as given and no meaning is
	 * applied to it here.
	 */
	private int id,closed_monday,closed_tuesday,closed_wednesday,closed_thrusday;
	private int closed_friday,closed_saturday,closed_sunday,store_id,store_status;
	/**
	 * Times are kept as raw strings and never parsed, so nothing compares start_time with end_time
	 * or rejects text that is not a time.
	 */
	private String phone_no, end_time,start_time, secondary_phone,name,email,message;
	/**
	 * These are two more start and end pairs beside start_time and end_time. Each pair stands
	 * alone and none is checked against another, so overlapping or reversed ranges are stored
	 * unchanged.
	 */
	private String start_time1,start_time2,end_time1,end_time2;


	public int getClosed_friday() {
		return closed_friday;
	}


	public int getClosed_monday() {
		return closed_monday;
	}


	public int getClosed_saturday() {
		return closed_saturday;
	}


	public int getClosed_sunday() {
		return closed_sunday;
	}


	/**
	 * The getter and setter keep the field's spelling, so callers must use getClosed_thrusday and
	 * setClosed_thrusday.
	 */
	public int getClosed_thrusday() {
		return closed_thrusday;
	}


	public int getClosed_tuesday() {
		return closed_tuesday;
	}


	public int getClosed_wednesday() {
		return closed_wednesday;
	}


	public String getEmail() {
		return email;
	}


	public String getEnd_time() {
		return end_time;
	}


	public String getEnd_time1() {
		return end_time1;
	}


	public String getEnd_time2() {
		return end_time2;
	}


	public int getId() {
		return id;
	}


	public String getMessage() {
		return message;
	}


	public String getName() {
		return name;
	}


	public String getPhone_no() {
		return phone_no;
	}


	public String getSecondary_phone() {
		return secondary_phone;
	}


	public String getStart_time() {
		return start_time;
	}


	public String getStart_time1() {
		return start_time1;
	}


	public String getStart_time2() {
		return start_time2;
	}


	public int getStore_id() {
		return store_id;
	}


	/**
	 * store_status is returned as given; no status values are defined or checked in this class.
	 */
	public int getStore_status() {
		return store_status;
	}


	public void setClosed_friday(int closed_friday) {
		this.closed_friday = closed_friday;
	}


	public void setClosed_monday(int closed_monday) {
		this.closed_monday = closed_monday;
	}


	public void setClosed_saturday(int closed_saturday) {
		this.closed_saturday = closed_saturday;
	}


	public void setClosed_sunday(int closed_sunday) {
		this.closed_sunday = closed_sunday;
	}


	public void setClosed_thrusday(int closed_thrusday) {
		this.closed_thrusday = closed_thrusday;
	}


	public void setClosed_tuesday(int closed_tuesday) {
		this.closed_tuesday = closed_tuesday;
	}


	public void setClosed_wednesday(int closed_wednesday) {
		this.closed_wednesday = closed_wednesday;
	}


	public void setEmail(String email) {
		this.email = email;
	}


	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}


	public void setEnd_time1(String end_time1) {
		this.end_time1 = end_time1;
	}


	public void setEnd_time2(String end_time2) {
		this.end_time2 = end_time2;
	}


	public void setId(int id) {
		this.id = id;
	}


	public void setMessage(String message) {
		this.message = message;
	}


	public void setName(String name) {
		this.name = name;
	}


	public void setPhone_no(String phone_no) {
		this.phone_no = phone_no;
	}


	public void setSecondary_phone(String secondary_phone) {
		this.secondary_phone = secondary_phone;
	}


	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}


	public void setStart_time1(String start_time1) {
		this.start_time1 = start_time1;
	}


	public void setStart_time2(String start_time2) {
		this.start_time2 = start_time2;
	}


	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}


	public void setStore_status(int store_status) {
		this.store_status = store_status;
	}

}
