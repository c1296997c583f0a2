/*
 * Holds a parsed list of official channel classes as ListBean rows, each pairing a name, icon and
 * k_status with a type, a count, a load flag and its Channel list. A ListBean is identified by its
 * name, or by k_status when the name is null. Ordering is by k_status alone.
 */
package com.eltevio.dgc.entity;

import android.support.annotation.NonNull;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class OfficialChannelClass extends ResultApi {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Comparable<ListBean> {
        private String name;
        private String icon;
        private String k_status;
        private int kind_cnt;
        private int type;
        /**
         * The load flag and the channel list are left out of equals and hashCode, so updating them
         * does not change how a row matches others.
         */
        private boolean isLoadData;
        private List<Channel> mChannels;


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ListBean listBean = (ListBean) o;
            // A non-null name decides alone, and k_status is compared only when both names are
            // null. For example, two rows named a with k_status 1 and 2 are equal.
            if (name != null) {
                return name.equals(listBean.name);
            } else if (listBean.name != null) {
                return false;
            } else {
                return k_status != null ? k_status.equals(listBean.k_status) : listBean.k_status == null;
            }
        }

        /**
         * Hashes what equals compares: the name when it is set, otherwise k_status.
         */
        @Override
        public int hashCode() {
            if (name != null) return name.hashCode();
            return k_status != null ? k_status.hashCode() : 0;
        }

        public List<Channel> getChannels() {
            return mChannels;
        }

        public void setChannels(List<Channel> channels) {
            this.mChannels = channels;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getKind_cnt() {
            return kind_cnt;
        }

        public void setKind_cnt(int kind_cnt) {
            this.kind_cnt = kind_cnt;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getK_status() {
            return k_status;
        }

        public void setK_status(String k_status) {
            this.k_status = k_status;
        }

        public boolean isLoadData() {
            return isLoadData;
        }

        public void setLoadData(boolean loadData) {
            isLoadData = loadData;
        }

        @Override
        public int compareTo(@NonNull ListBean listBean) {
            return getK_status().compareTo(listBean.getK_status());
        }
    }
}
