/*
 * Mutable holder for a single int download type, with a getter and setter.
 */
package com.talnevio.logosqai.entity;

public class DownLogoTypeBean {

    private int downloadType;

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }
}
