/*
 * A plain holder with an id, a text and a date string. Nothing is checked or parsed, so the date
 * keeps whatever format the caller stored.
 */
package com.garvetra.motto.models;

/**
 * A pushed news message and the time it was stored.
 */
public class NewsBean {

    private long id;
    private String desc;
    private String date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
