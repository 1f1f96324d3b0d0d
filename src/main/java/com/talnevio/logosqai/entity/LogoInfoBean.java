/*
 * Logo entry that Android can pass between components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Each nullable Boolean flag travels as one byte: 0 for null, 1 for true and 2
 * for false. bAnimationed is not written, so a copy rebuilt from a parcel starts with it false.
 */
package com.talnevio.logosqai.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LogoInfoBean implements Parcelable {

    private long id;
    private String type;
    private long tmpId;
    private String imgUrl;
    private Boolean isFavorite;
    private Boolean isDownload;
    private int downloadType;

    /**
     * Starts as false, but the Parcel constructor overwrites it, and a 0 byte turns it into null.
     */
    private Boolean isEditLogoGuide = false;

    private Boolean bAnimationed = false;

    protected LogoInfoBean(Parcel in) {
        id = in.readLong();
        type = in.readString();
        // Read as an int to match the int written in writeToParcel, then widened to long.
        tmpId = in.readInt();
        imgUrl = in.readString();
        byte tmpIsFavorite = in.readByte();
        // Byte 0 maps to null, 1 to true and any other value to false, so a written 2 comes back
        // as false.
        isFavorite = tmpIsFavorite == 0 ? null : tmpIsFavorite == 1;
        byte tmpIsDownload = in.readByte();
        isDownload = tmpIsDownload == 0 ? null : tmpIsDownload == 1;
        downloadType = in.readInt();
        byte tmpIsEditLogoGuide = in.readByte();
        isEditLogoGuide = tmpIsEditLogoGuide == 0 ? null : tmpIsEditLogoGuide == 1;
    }

    /**
     * Only imgUrl is set: id and tmpId stay zero, isFavorite and isDownload stay null, and the
     * other two flags start false.
     */
    public LogoInfoBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Boolean getbAnimationed() {
        return bAnimationed;
    }

    public void setbAnimationed(Boolean bAnimationed) {
        this.bAnimationed = bAnimationed;
    }

    public Boolean getEditLogoGuide() {
        return isEditLogoGuide;
    }

    public void setEditLogoGuide(Boolean editLogoGuide) {
        isEditLogoGuide = editLogoGuide;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Android finds this static field by name to rebuild single instances and arrays from a
     * parcel.
     */
    public static final Creator<LogoInfoBean> CREATOR = new Creator<LogoInfoBean>() {
        @Override
        public LogoInfoBean createFromParcel(Parcel in) {
            return new LogoInfoBean(in);
        }

        @Override
        public LogoInfoBean[] newArray(int size) {
            return new LogoInfoBean[size];
        }
    };

    public Boolean getFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    public Boolean getDownload() {
        return isDownload;
    }

    public void setDownload(Boolean download) {
        isDownload = download;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // Falls back to the logo id when no template id is set
    public long getTmpId() {
        // For example, id 42 with tmpId 0 returns 42, while tmpId 7 returns 7 whatever id is.
        if (0 == tmpId) return id;
        else return tmpId;
    }

    public void setTmpId(int tmpId) {
        this.tmpId = tmpId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads
        dest.writeLong(id);
        dest.writeString(type);
        dest.writeInt((int) tmpId);
        dest.writeString(imgUrl);
        dest.writeByte((byte) (null == isFavorite ? 0 : isFavorite ? 1 : 2));
        dest.writeByte((byte) (null == isDownload ? 0 : isDownload ? 1 : 2));
        dest.writeInt(downloadType);
        dest.writeByte((byte) (null == isEditLogoGuide ? 0 : isEditLogoGuide ? 1 : 2));
    }
}
