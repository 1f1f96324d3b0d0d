/*
 * Holds three version strings: the newest version, its change log and a minimum version. They are
 * stored as plain text, with no parsing or comparison. The underscored field names carry into the
 * accessors, as in getNewest_version.
 */
package com.talnevio.logosqai.entity;

public class VersionsBean {

    private String newest_version;
    private String change_log;
    private String min_version;

    public String getNewest_version() {
        return newest_version;
    }

    public void setNewest_version(String newest_version) {
        this.newest_version = newest_version;
    }

    public String getChange_log() {
        return change_log;
    }

    public void setChange_log(String change_log) {
        this.change_log = change_log;
    }

    public String getMin_version() {
        return min_version;
    }

    public void setMin_version(String min_version) {
        this.min_version = min_version;
    }
}
