/*
 * Groups a list of elements of type T under a type string. getList returns the stored list itself,
 * not a copy.
 */
package com.talnevio.logosqai.entity;

import java.util.List;

public class GoodsTypeBean<T> {

    private String type;
    private List<T> list;

    public String getType() {
        return type;
    }

    public List<T> getList() {
        return list;
    }
}
