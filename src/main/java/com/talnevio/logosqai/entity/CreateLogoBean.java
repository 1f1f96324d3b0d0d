/*
 * Mutable holder for a logo id, a list of LogoInfoBean entries and a map of logo info, each
 * exposed through a plain getter and setter with no checks.
 */
package com.talnevio.logosqai.entity;

import java.util.List;
import java.util.Map;

public class CreateLogoBean {

    private long logoId;
    private List<LogoInfoBean> typeList;
    /**
     * Raw Map with no key or value types, so callers must cast whatever they read from it.
     */
    private Map logoInfo;

    public List<LogoInfoBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<LogoInfoBean> typeList) {
        this.typeList = typeList;
    }

    public long getLogoId() {
        return logoId;
    }

    public void setLogoId(int logoId) {
        this.logoId = logoId;
    }

    public Map getLogoInfo() {
        return logoInfo;
    }

    public void setLogoInfo(Map logoInfo) {
        this.logoInfo = logoInfo;
    }
}
