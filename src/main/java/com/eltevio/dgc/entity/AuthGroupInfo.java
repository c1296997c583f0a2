package com.eltevio.dgc.entity;

/**
 * A user group the user belongs to, shown as a coloured label.
 */
public class AuthGroupInfo {

    /**
     * The fields keep their snake_case names, and a name-based JSON mapper matches these exact
     * names.
     */
    private String label_name;
    private String label_color;

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getLabel_color() {
        return label_color;
    }

    public void setLabel_color(String label_color) {
        this.label_color = label_color;
    }
}
