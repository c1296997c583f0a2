/*
 * Carries one setting as a ResultApi subtype: a string key, an int setting value, and time and
 * sort_id strings, each with a plain getter and setter.
 */
package com.eltevio.dgc.entity.api;

public class GetOneAppSetting extends ResultApi {

	private String key;
	/**
	 * A primitive int, so it reads 0 when never set.
	 */
	private int setting;
	private String time;
	private String sort_id;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getSetting() {
		return setting;
	}

	public void setSetting(int setting) {
		this.setting = setting;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getSort_id() {
		return sort_id;
	}

	public void setSort_id(String sort_id) {
		this.sort_id = sort_id;
	}

}
