/*
 * Data holder for one finish, filled by Gson from JSON keys through @SerializedName, with plain
 * accessors and no validation.
 */
package com.garvetra.motto.models;

import com.google.gson.annotations.SerializedName;

public class Finish {

    @SerializedName("finish_id")
    private long id;

    @SerializedName("finish_name")
    private String name;

    /**
     * The size link is read from the "f_sizeID" key, whose capitalization differs from the other
     * keys.
     */
    @SerializedName("f_sizeID")
    private long sizeId;

    /**
     * Kept as the raw int from "isdeleted", not as a boolean.
     */
    @SerializedName("isdeleted")
    private int isDeleted;

    @SerializedName("lastmodified")
    private String lastmodified;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public long getSizeId() {
        return sizeId;
    }

    public void setSizeId(long sizeId) {
        this.sizeId = sizeId;
    }
}
