/*
 * One downloadable file entry made of a type, a preview string and a value string. It is
 * read-only, and each field stays null unless set reflectively.
 */
package com.talnevio.logosqai.entity;

public class DownLoadInfoBean {

    private String type;
    private String preview;
    private String value;

    public String getType() {
        return type;
    }

    public String getPreview() {
        return preview;
    }

    public String getValue() {
        return value;
    }
}
