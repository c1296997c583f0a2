/*
 * Pairs a file ID with a file name in two public, non-final fields, both filled by the only
 * constructor.
 */
package com.eltevio.dgc.entity.event;

public class FileDownloadEvent {
    public String fileID;
    public String fileName;

    public FileDownloadEvent(String fileID, String fileName) {
        this.fileID = fileID;
        this.fileName = fileName;
    }
}
