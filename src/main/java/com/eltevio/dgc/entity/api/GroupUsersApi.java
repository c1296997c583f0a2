/*
 * Adds two member counts and a list of GroupUsersInfo entries to ResultApi. The counts are stored
 * apart from the list, and nothing here checks them against the list's size.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class GroupUsersApi extends ResultApi {

	//群组成员总数
	private int member_num;
	//管理员数量
	private int manager_num;
	// 群组成员
	private List<GroupUsersInfo> list;

	public int getMember_num() {
		return member_num;
	}

	public void setMember_num(int member_num) {
		this.member_num = member_num;
	}

	public int getManager_num() {
		return manager_num;
	}

	public void setManager_num(int manager_num) {
		this.manager_num = manager_num;
	}

	/**
	 * Null until setList is called.
	 */
	public List<GroupUsersInfo> getList() {
		return list;
	}

	public void setList(List<GroupUsersInfo> list) {
		this.list = list;
	}

}
