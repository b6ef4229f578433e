/*
 * One tile size as the server's JSON sends it: each SerializedName maps a JSON key onto a private
 * field, which plain getters and setters read and write.
 */
package com.garvetra.motto.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a tile size. Its finishes point back to it through their size id.
 */
public class Size {

    @SerializedName("size_id")
    private long id;

    @SerializedName("size_name")
    private String name;

    /**
     * An int, not a boolean: isDeleted() returns the number as received, so callers compare it
     * with a value.
     */
    @SerializedName("isdeleted")
    private int isDeleted;

    /**
     * Kept as the server's text, unparsed.
     */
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
}
