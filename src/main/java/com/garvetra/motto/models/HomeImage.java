/*
 * Data holder for one home image record, filled by Gson from JSON, with accessors only.
 */
package com.garvetra.motto.models;

import com.google.gson.annotations.SerializedName;

public class HomeImage {

    @SerializedName("image_id")
    private long id;

    @SerializedName("image")
    private String image;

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

    /**
     * Returns the value of the JSON "image" key, whatever the accessor name suggests.
     */
    public String getImageName() {
        return image;
    }

    public void setImageName(String image) {
        this.image = image;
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
}
