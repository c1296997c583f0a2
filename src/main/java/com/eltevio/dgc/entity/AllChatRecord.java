/*
 * Holds a parsed response of chat records: the ResultApi fields plus a size and a list of ListBean
 * rows, each with its own from_ and to_ user fields. The fields are named after JSON keys so Gson
 * fills them by name, except msg, which @SerializedName routes into msgX. Nothing derives size
 * from list or checks that the two agree.
 */
package com.eltevio.dgc.entity;

import com.google.gson.annotations.SerializedName;
import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class AllChatRecord extends ResultApi {

    /**
     * Kept as sent; it is not updated when the list is set or changed, so it may differ from
     * list.size().
     */
    private int size;
    /**
     * Stays null when the key is absent, so callers check it before iterating.
     */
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
     * Static, so each row can be created on its own without an AllChatRecord instance.
     */
    public static class ListBean {

        private String user_name;
        private String tx_id;
        private String uid;
        /**
         * The JSON key msg is read into msgX; renaming the field still works, but changing the
         * annotation breaks parsing of the message text.
         */
        @SerializedName("msg")
        private String msgX;
        private String to_tx_id;
        private String x_kind;
        private int x_len;
        private String from_uid;
        private String from_user_name;
        /**
         * Ids mix types here: x_id and msg_id are int, while uid, tx_id and the from_ and to_ ids
         * are String, so code comparing them must convert first.
         */
        private int x_id;
        /**
         * save_time and save_time_i are separate fields, and setting one does not update the
         * other.
         */
        private String save_time;
        private String to_uid;
        private long save_time_i;
        private String to_user_name;
        private String loc_addr;
        private int msg_id;
        private String from_tx_id;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getTx_id() {
            return tx_id;
        }

        public void setTx_id(String tx_id) {
            this.tx_id = tx_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Named msgX in Java but carried under msg in JSON, so search for msg when tracing the
         * payload.
         */
        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public String getTo_tx_id() {
            return to_tx_id;
        }

        public void setTo_tx_id(String to_tx_id) {
            this.to_tx_id = to_tx_id;
        }

        public String getX_kind() {
            return x_kind;
        }

        public void setX_kind(String x_kind) {
            this.x_kind = x_kind;
        }

        /**
         * A primitive int, so it reads 0 rather than null when never set.
         */
        public int getX_len() {
            return x_len;
        }

        public void setX_len(int x_len) {
            this.x_len = x_len;
        }

        public String getFrom_uid() {
            return from_uid;
        }

        public void setFrom_uid(String from_uid) {
            this.from_uid = from_uid;
        }

        public String getFrom_user_name() {
            return from_user_name;
        }

        public void setFrom_user_name(String from_user_name) {
            this.from_user_name = from_user_name;
        }

        public int getX_id() {
            return x_id;
        }

        public void setX_id(int x_id) {
            this.x_id = x_id;
        }

        public String getSave_time() {
            return save_time;
        }

        public void setSave_time(String save_time) {
            this.save_time = save_time;
        }

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        public long getSave_time_i() {
            return save_time_i;
        }

        public void setSave_time_i(long save_time_i) {
            this.save_time_i = save_time_i;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public void setTo_user_name(String to_user_name) {
            this.to_user_name = to_user_name;
        }

        public String getLoc_addr() {
            return loc_addr;
        }

        public void setLoc_addr(String loc_addr) {
            this.loc_addr = loc_addr;
        }

        public int getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(int msg_id) {
            this.msg_id = msg_id;
        }

        public String getFrom_tx_id() {
            return from_tx_id;
        }

        public void setFrom_tx_id(String from_tx_id) {
            this.from_tx_id = from_tx_id;
        }
    }
}
