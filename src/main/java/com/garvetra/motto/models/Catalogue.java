/*
 * Data holder for one catalogue page, filled by Gson from JSON keys that differ from the field
 * names; it holds no logic beyond getters and setters.
 */
package com.garvetra.motto.models;

import com.google.gson.annotations.SerializedName;

public class Catalogue {

    @SerializedName("catalogue_id")
    private long id;

    @SerializedName("image")
    private String image;

    /**
     * Gson fills this int straight from the "isdeleted" key, and isDeleted() returns it unchanged
     * rather than as a boolean.
     */
    @SerializedName("isdeleted")
    private int isDeleted;

    /**
     * The modification time is kept as the raw JSON string, with no date parsing.
     */
    @SerializedName("lastmodified")
    private String lastmodified;

    /**
     * Filled from the "catalogue_page" key.
     */
    @SerializedName("catalogue_page")
    private long pageNo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int isDeleted() {
        return isDeleted;
    }

    public void setDeleted(int deleted) {
        isDeleted = deleted;
    }

    public String getLastmodified() {
        return lastmodified;
    }

    public void setLastmodified(String lastmodified) {
        this.lastmodified = lastmodified;
    }

    public long getPageNo() {
        return pageNo;
    }

    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
