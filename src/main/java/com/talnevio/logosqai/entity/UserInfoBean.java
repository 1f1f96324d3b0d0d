/*
 * Mutable holder for a user's phone, id, several int counters, login type and VIP end time string.
 * The only constructor takes all seven values at once, and toString prints every field in one
 * braced line.
 */
package com.talnevio.logosqai.entity;

public class UserInfoBean {

    private String phone;
    private int id;
    private int dCount;
    private int fCount;
    private int loginType;
    private int residueCount;
    private String vipEndTime;

    /**
     * Arguments map to fields in the order given, and five of them are ints, so swapping two
     * counts still compiles but stores each count in the wrong field.
     */
    public UserInfoBean(String phone, int id, int dCount, int fCount, int loginType, int residueCount, String vipEndTime) {
        this.phone = phone;
        this.id = id;
        this.dCount = dCount;
        this.fCount = fCount;
        this.loginType = loginType;
        this.residueCount = residueCount;
        this.vipEndTime = vipEndTime;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are printed bare, giving for example
        // phone='123', id=5; a null phone prints as phone='null'.
        return "UserInfoBean{" +
                "phone='" + phone + '\'' +
                ", id=" + id +
                ", dCount=" + dCount +
                ", fCount=" + fCount +
                ", loginType=" + loginType +
                ", residueCount=" + residueCount +
                ", vipEndTime='" + vipEndTime + '\'' +
                '}';
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Getter and setter names keep the lowercase d and f of the field names, as in getdCount and
     * setfCount.
     */
    public int getdCount() {
        return dCount;
    }

    public void setdCount(int dCount) {
        this.dCount = dCount;
    }

    public int getfCount() {
        return fCount;
    }

    public void setfCount(int fCount) {
        this.fCount = fCount;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getResidueCount() {
        return residueCount;
    }

    public void setResidueCount(int residueCount) {
        this.residueCount = residueCount;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
