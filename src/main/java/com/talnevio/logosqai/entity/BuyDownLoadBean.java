/*
 * A purchasable download option with a type, a price alongside price_origin, and a nested setting
 * whose buy_discount is kept as a string. The class has no setters or constructor, so fields keep
 * their defaults (0 or null) unless they are filled reflectively.
 */
package com.talnevio.logosqai.entity;

public class BuyDownLoadBean {

    private int id;
    private String type;
    private double price;
    private double price_origin;
    private SettingBean setting;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public double getPrice() {
        return price;
    }

    public double getPrice_origin() {
        return price_origin;
    }

    public SettingBean getSetting() {
        return setting;
    }

    /**
     * getSetting returns null when nothing filled the setting field, so chaining straight into
     * getBuy_discount needs a null check.
     */
    public static class SettingBean {

        private String buy_discount;

        public String getBuy_discount() {
            return buy_discount;
        }
    }
}
