/*
 * Holds a parsed channel response: the ResultApi fields plus select_list of Channel rows,
 * classify_list of ClassifyListBean and class_list of ClassListBean. Each ClassListBean carries
 * its own kind_list of Channel rows, and OfficialChannelClassEntity wraps a classify_list. The
 * lists stay null when their keys are absent. The getters return them as held, so changes made
 * through a getter affect this object.
 */
package com.eltevio.dgc.entity;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class ChannelResponse extends ResultApi {

    /**
     * Shares the Channel type with each ClassListBean's kind_list, so the one Channel class must
     * fit both JSON shapes.
     */
    private List<Channel> select_list;
    private List<ClassifyListBean> classify_list;
    private List<ClassListBean> class_list;

    public List<Channel> getSelect_list() {
        return select_list;
    }

    public void setSelect_list(List<Channel> select_list) {
        this.select_list = select_list;
    }

    public List<ClassifyListBean> getClassify_list() {
        return classify_list;
    }

    public void setClassify_list(List<ClassifyListBean> classify_list) {
        this.classify_list = classify_list;
    }

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    /**
     * img_id is a String here but an int in ClassListBean; each follows its own JSON value.
     */
    public static class ClassifyListBean {

        private String classify_name;
        private String img_id;
        private int sort_num;
        /**
         * sort_num and s_num are separate ints, and nothing here relates them.
         */
        private int s_num;
        /**
         * Kept as a String, so comparisons on it are textual.
         */
        private String kind_status;

        public String getKind_status() {
            return kind_status;
        }

        public void setKind_status(String kind_status) {
            this.kind_status = kind_status;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public String getImg_id() {
            return img_id;
        }

        public void setImg_id(String img_id) {
            this.img_id = img_id;
        }

        public int getSort_num() {
            return sort_num;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public int getS_num() {
            return s_num;
        }

        public void setS_num(int s_num) {
            this.s_num = s_num;
        }
    }
    /**
     * class_id is an int here, while CustomChannelClass.ListBean holds class_id as a String, so
     * code moving ids between the two must convert them.
     */
    public static class ClassListBean {

        private String app_kind;
        private int class_id;
        private int img_id;
        private String class_name;
        private int sort_num;
        private int class_status;
        /**
         * create_time is a long and create_time_i an int; they are set independently, and the int
         * caps at 2,147,483,647.
         */
        private long create_time;
        private int create_time_i;
        /**
         * Nests Channel rows under each class and stays null when absent.
         */
        private List<Channel> kind_list;

        /**
         * Returns the held list itself, not a copy.
         */
        public List<Channel> getKind_list() {
            return kind_list;
        }

        public void setKind_list(List<Channel> kind_list) {
            this.kind_list = kind_list;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public int getImg_id() {
            return img_id;
        }

        public void setImg_id(int img_id) {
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

        public int getClass_status() {
            return class_status;
        }

        public void setClass_status(int class_status) {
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
    }
}
