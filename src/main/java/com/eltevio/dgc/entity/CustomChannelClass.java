/*
 * Holds a parsed list of channel classes: the ResultApi fields, a size, and ListBean rows that
 * each carry class fields and a kind_cnt. Unlike ChannelResponse.ClassListBean, these rows hold
 * only a count rather than a Channel list, and they keep class_id and class_status as Strings.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class CustomChannelClass extends ResultApi {

    /**
     * Kept as sent; it does not follow the list, so it may differ from list.size().
     */
    private int size;
    private List<ListBean> list;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so rows are built without an outer instance.
     */
    public static class ListBean {

        private String app_kind;
        /**
         * A String here, so comparing it with the int class_id of ChannelResponse.ClassListBean
         * needs conversion, for example "12" versus 12.
         */
        private String class_id;
        private String img_id;
        private String class_name;
        private int sort_num;
        private String class_status;
        /**
         * create_time and create_time_i are set separately.
         */
        private long create_time;
        private int create_time_i;
        /**
         * A primitive, so it reads 0 when absent; it is not computed from any list here.
         */
        private int kind_cnt;

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getImg_id() {
            return img_id;
        }

        public void setImg_id(String img_id) {
            this.img_id = img_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getApp_kind() {
            return app_kind;
        }

        public void setApp_kind(String app_kind) {
            this.app_kind = app_kind;
        }

        public int getSort_num() {
            return sort_num;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public String getClass_status() {
            return class_status;
        }

        public void setClass_status(String class_status) {
            this.class_status = class_status;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getCreate_time_i() {
            return create_time_i;
        }

        public void setCreate_time_i(int create_time_i) {
            this.create_time_i = create_time_i;
        }

        public int getKind_cnt() {
            return kind_cnt;
        }

        public void setKind_cnt(int kind_cnt) {
            this.kind_cnt = kind_cnt;
        }
    }
}
