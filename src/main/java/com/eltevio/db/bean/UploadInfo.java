/*
 * Holds one row of the UPLOAD_INFO table: the path and digest of a whole file, its number of
 * chunks, and one chunk's order, size, path and digest, with an upload status and a creation time.
 * UploadCacheDaoSession registers it with UploadInfoDao. Unlike NetErrorInfo, every field is a
 * wrapper type, so each one can be null and null stands for "not set". The field names keep their
 * underscores, and the getters and setters repeat them as they stand.
 */
package com.eltevio.db.bean;

/**
 * Entity mapped to table "UPLOAD_INFO": one chunk of a file being uploaded.
 */
public class UploadInfo {

    /**
     * Null until the row is stored in the database.
     */
    private Long id;
    private String file_path;
    private String file_md5;
    /**
     * Boxed, so a missing count reads as null rather than 0; unboxing it into an int would throw.
     */
    private Integer file_chunk_num;
    /**
     * Position of this chunk among the file's chunks; nothing in this class checks it against
     * file_chunk_num.
     */
    private Integer chunk_file_order;
    private Long chunk_file_size;
    private String chunk_file_path;
    /** Not-null value. */
    private String chunk_file_md5;
    /**
     * Kept as a raw Integer; this class defines no allowed values for it.
     */
    private Integer upload_status;
    private Long create_time;

    public UploadInfo() {
    }

    public UploadInfo(Long id) {
        this.id = id;
    }

    /**
     * Takes every field in declaration order, from id to create_time; passing null for any of them
     * is accepted here, including chunk_file_md5.
     */
    public UploadInfo(Long id, String file_path, String file_md5, Integer file_chunk_num, Integer chunk_file_order, Long chunk_file_size, String chunk_file_path, String chunk_file_md5, Integer upload_status, Long create_time) {
        this.id = id;
        this.file_path = file_path;
        this.file_md5 = file_md5;
        this.file_chunk_num = file_chunk_num;
        this.chunk_file_order = chunk_file_order;
        this.chunk_file_size = chunk_file_size;
        this.chunk_file_path = chunk_file_path;
        this.chunk_file_md5 = chunk_file_md5;
        this.upload_status = upload_status;
        this.create_time = create_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getFile_md5() {
        return file_md5;
    }

    public void setFile_md5(String file_md5) {
        this.file_md5 = file_md5;
    }

    public Integer getFile_chunk_num() {
        return file_chunk_num;
    }

    public void setFile_chunk_num(Integer file_chunk_num) {
        this.file_chunk_num = file_chunk_num;
    }

    public Integer getChunk_file_order() {
        return chunk_file_order;
    }

    public void setChunk_file_order(Integer chunk_file_order) {
        this.chunk_file_order = chunk_file_order;
    }

    public Long getChunk_file_size() {
        return chunk_file_size;
    }

    public void setChunk_file_size(Long chunk_file_size) {
        this.chunk_file_size = chunk_file_size;
    }

    public String getChunk_file_path() {
        return chunk_file_path;
    }

    public void setChunk_file_path(String chunk_file_path) {
        this.chunk_file_path = chunk_file_path;
    }

    /** Not-null value. */
    public String getChunk_file_md5() {
        return chunk_file_md5;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setChunk_file_md5(String chunk_file_md5) {
        this.chunk_file_md5 = chunk_file_md5;
    }

    public Integer getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(Integer upload_status) {
        this.upload_status = upload_status;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }
}
