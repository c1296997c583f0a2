/*
 * Data holder for one post summary in a list: subject, author name, praise, reply and subr counts,
 * creation time, and the post's image ids with their sizes. It only has getters and setters, with
 * no parsing or defaults.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;
import java.util.Map;

/**
 * A post summary; img_wh maps "w" or "h" plus an image id to that image's size, and create_time
 * is in seconds.
 */
public class PostsSimpleInfo {

    private String subject;
    private String user_name;
    /**
     * Held as text while reply_num and subr_num are ints, so parse it before doing arithmetic.
     */
    private String praise_num;
    private int reply_num;
    private int subr_num;
    /**
     * Seconds, so multiply by 1000 for millisecond date APIs.
     */
    private long create_time;
    private List<String> img_list;
    /**
     * Example: for an image id abc, the width sits under key "wabc" and the height under "habc";
     * both values are strings that must be parsed.
     */
    private Map<String, String> img_wh;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getSubr_num() {
        return subr_num;
    }

    public void setSubr_num(int subr_num) {
        this.subr_num = subr_num;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public Map<String, String> getImg_wh() {
        return img_wh;
    }

    public void setImg_wh(Map<String, String> img_wh) {
        this.img_wh = img_wh;
    }
}
