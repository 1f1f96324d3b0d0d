/*
 * One page of a paged list: the items, whether more pages remain, and a second previewList of the
 * same element type. Any field left unset reads as null or false.
 */
package com.talnevio.logosqai.entity;

import java.util.List;

public class PageBean<T> {

    private List<T> list;
    private boolean hasMore;
    private List<T> previewList;

    public List<T> getList() {
        return list;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public List<T> getPreviewList() {
        return previewList;
    }
}
