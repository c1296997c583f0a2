package com.eltevio.dgc.entity;

/**
 * A place the user can pick: its name and address.
 */
public class Location {

    /**
     * A plain holder; both fields stay null until set.
     */
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
