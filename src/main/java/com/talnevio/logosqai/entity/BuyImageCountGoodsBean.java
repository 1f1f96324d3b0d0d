/*
 * A goods item with a long id, an int count and a double price. It is read-only, and each field
 * stays 0 unless filled reflectively.
 */
package com.talnevio.logosqai.entity;

public class BuyImageCountGoodsBean {

    private long id;
    private int count;
    private double price;

    public long getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public double getPrice() {
        return price;
    }
}
