/*
 * Holds one row of the NET_ERROR_INFO table as a plain bean that NetErrorInfoDao fills from a
 * cursor and binds back into statements by column position. The id is a boxed Long, so null can
 * mean a row not yet inserted; after an insert the DAO writes the new row id into it. resultCode
 * and consumeTime are primitives that match their NOT NULL columns, so they read as 0 when never
 * set rather than null. Every other field is a nullable String stored as TEXT.
 */
package com.eltevio.db.bean;

/**
 * Entity mapped to table "NET_ERROR_INFO": one failed network request.
 */
public class NetErrorInfo {

    /**
     * Null until the entity is inserted; NetErrorInfoDao.hasKey tests exactly this, and
     * updateKeyAfterInsert sets it.
     */
    private Long id;
    private String sysVersion;
    private String phoneVersion;
    private String appVersion;
    private String packageName;
    private String uid;
    private String appKind;
    private String appSecret;
    private String arguments;
    /**
     * Stored as given in an INTEGER NOT NULL column, so 0 is what an unset code looks like.
     */
    private int resultCode;
    private String resultMessage;
    private String url;
    private String action;
    /**
     * Elapsed time kept as a primitive long for its NOT NULL column; it defaults to 0 when never
     * set.
     */
    private long consumeTime;

    public NetErrorInfo() {
    }

    public NetErrorInfo(Long id) {
        this.id = id;
    }

    /**
     * The argument order matches the cursor columns 0 to 13 that NetErrorInfoDao.readEntity passes
     * in. A new field has to take the same position in this constructor, in Properties and in both
     * binders, or values land in the wrong field.
     */
    public NetErrorInfo(Long id, String sysVersion, String phoneVersion, String appVersion, String packageName, String uid, String appKind, String appSecret, String arguments, int resultCode, String resultMessage, String url, String action, long consumeTime) {
        this.id = id;
        this.sysVersion = sysVersion;
        this.phoneVersion = phoneVersion;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.uid = uid;
        this.appKind = appKind;
        this.appSecret = appSecret;
        this.arguments = arguments;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.url = url;
        this.action = action;
        this.consumeTime = consumeTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAppKind() {
        return appKind;
    }

    public void setAppKind(String appKind) {
        this.appKind = appKind;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getArguments() {
        return arguments;
    }

    public void setArguments(String arguments) {
        this.arguments = arguments;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(long consumeTime) {
        this.consumeTime = consumeTime;
    }
}
