package com.eltevio.dgc.entity;

/**
 * One tab of a scrolling tab bar.
 */
public class ScrollTabsEntity {

    /**
     * The only field: a tab carries just its label text.
     */
    private String tab_name;

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }
}
