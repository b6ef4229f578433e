package com.garvetra.motto.models;

/**
 * An image waiting to be downloaded. Type 3 is a home image, 2 a product and 1 a catalogue page.
 */
public class Photo {

    private int type;
    private String name;

    public Photo(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
