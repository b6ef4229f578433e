/*
 * Data holder for one product, filled by Gson from JSON through @SerializedName keys that often
 * differ from the field names. It keeps both the size and finish ids and their display names.
 * Flags are kept as raw ints, and the box figures are kept as strings, so nothing is parsed or
 * checked here.
 */
package com.garvetra.motto.models;

import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("mainproduct_id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String imageName;

    /**
     * The tile count, area and weight for a box all arrive and stay as strings; any arithmetic on
     * them needs parsing by the caller.
     */
    @SerializedName("no_tiles")
    private String noOfTiles;

    @SerializedName("area")
    private String areaBox;

    @SerializedName("weight")
    private String weightBox;

    @SerializedName("size_id")
    private long sizeId;

    @SerializedName("finish_id")
    private long finishId;

    /**
     * The int from "isnew" is returned unchanged by isNew().
     */
    @SerializedName("isnew")
    private int isNew;

    @SerializedName("isdeleted")
    private int isDeleted;

    /**
     * The field read from the JSON "isassign" key is exposed through isCommon() and setCommon().
     */
    @SerializedName("isassign")
    private int isCommon;

    @SerializedName("lastmodified")
    private String lastmodified;

    /**
     * The size and finish names are carried as text next to sizeId and finishId and are not
     * checked against them.
     */
    @SerializedName("size")
    private String sizeName;

    @SerializedName("finish")
    private String finishName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSizeId() {
        return sizeId;
    }

    public void setSizeId(long size_id) {
        this.sizeId = size_id;
    }

    public long getFinishId() {
        return finishId;
    }

    public void setFinishId(long finish_id) {
        this.finishId = finish_id;
    }

    public int isNew() {
        return isNew;
    }

    public void setNew(int aNew) {
        isNew = aNew;
    }

    public int isDeleted() {
        return isDeleted;
    }

    public void setDeleted(int deleted) {
        isDeleted = deleted;
    }

    public int isCommon() {
        return isCommon;
    }

    public void setCommon(int common) {
        isCommon = common;
    }

    public String getLastmodified() {
        return lastmodified;
    }

    public void setLastmodified(String lastmodified) {
        this.lastmodified = lastmodified;
    }

    public String getNoOfTiles() {
        return noOfTiles;
    }

    public void setNoOfTiles(String noOfTiles) {
        this.noOfTiles = noOfTiles;
    }

    public String getAreaBox() {
        return areaBox;
    }

    public void setAreaBox(String areaBox) {
        this.areaBox = areaBox;
    }

    public String getWeightBox() {
        return weightBox;
    }

    public void setWeightBox(String weightBox) {
        this.weightBox = weightBox;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getFinishName() {
        return finishName;
    }

    public void setFinishName(String finishName) {
        this.finishName = finishName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }
}
