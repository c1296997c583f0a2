/*
 * Stores the details of an app's community page as plain properties: identity and image strings,
 * an app-store flag and link, status and version text, two counts, a list of administrator records
 * and a QR code image address. Each getter and setter only reads or writes its field, on top of
 * whatever ResultApi supplies, so no value is checked or derived here.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.CommunityAdministratorInfo;

import java.util.List;

/**
 * Field names keep their underscores, so the accessors do too, for example getApp_id and
 * setShequn_url.
 */
public class CommunityPageApi extends ResultApi {

	private String app_id;
	private String app_name;
	private String app_logo;
	private String first_img;
	private String app_desc;
	/**
	 * As a primitive boolean this reads false when never set, and its getter is named isApp_store
	 * rather than getApp_store.
	 */
	private boolean app_store;
	private String app_store_url;
	private String update_info;
	private String app_status;
	private String shequn_id;
	private String shequn_url;
	private String app_ver;
	/**
	 * Both counts are primitive ints, so an unset count reads 0 and cannot be told apart from a
	 * real zero.
	 */
	private int user_cnt;
	private int kind_cnt;
	/**
	 * Stays null until setM_list is called, so callers must check for null before iterating.
	 */
	private List<CommunityAdministratorInfo> m_list;// 团队管理员列表
	private String qrcode_url;// 二维码图片

	public String getQrcode_url() {
		return qrcode_url;
	}

	public void setQrcode_url(String qrcode_url) {
		this.qrcode_url = qrcode_url;
	}

	public boolean isApp_store() {
		return app_store;
	}

	public void setApp_store(boolean app_store) {
		this.app_store = app_store;
	}

	public String getApp_store_url() {
		return app_store_url;
	}

	public void setApp_store_url(String app_store_url) {
		this.app_store_url = app_store_url;
	}

	public String getApp_id() {
		return app_id;
	}

	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}

	public String getApp_name() {
		return app_name;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public String getApp_logo() {
		return app_logo;
	}

	public void setApp_logo(String app_logo) {
		this.app_logo = app_logo;
	}

	public String getFirst_img() {
		return first_img;
	}

	public void setFirst_img(String first_img) {
		this.first_img = first_img;
	}

	public String getApp_desc() {
		return app_desc;
	}

	public void setApp_desc(String app_desc) {
		this.app_desc = app_desc;
	}

	public String getUpdate_info() {
		return update_info;
	}

	public void setUpdate_info(String update_info) {
		this.update_info = update_info;
	}

	public String getApp_status() {
		return app_status;
	}

	public void setApp_status(String app_status) {
		this.app_status = app_status;
	}

	public String getShequn_id() {
		return shequn_id;
	}

	public void setShequn_id(String shequn_id) {
		this.shequn_id = shequn_id;
	}

	public String getShequn_url() {
		return shequn_url;
	}

	public void setShequn_url(String shequn_url) {
		this.shequn_url = shequn_url;
	}

	public String getApp_ver() {
		return app_ver;
	}

	public void setApp_ver(String app_ver) {
		this.app_ver = app_ver;
	}

	public int getUser_cnt() {
		return user_cnt;
	}

	public void setUser_cnt(int user_cnt) {
		this.user_cnt = user_cnt;
	}

	public int getKind_cnt() {
		return kind_cnt;
	}

	public void setKind_cnt(int kind_cnt) {
		this.kind_cnt = kind_cnt;
	}

	public List<CommunityAdministratorInfo> getM_list() {
		return m_list;
	}

	public void setM_list(List<CommunityAdministratorInfo> m_list) {
		// The given list reference is stored as is, so later changes to that list show through
		// getM_list.
		this.m_list = m_list;
	}
	
}
