/*
 * Holds a brand name, a description and a style string. There are no getters, and the values are
 * set only by the constructor.
 */
package com.talnevio.logosqai.entity;

public class BandInfoBean {

    private String brandName;
    private String desc;
    private String style;

    public BandInfoBean(String brandName, String desc, String style) {
        this.brandName = brandName;
        this.desc = desc;
        this.style = style;
    }
}
