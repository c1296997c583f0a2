/*
 * Data holder for one popup menu entry: the label text and the ints for its text colour,
 * background colour and icon, reached only through plain getters and setters.
 */
package com.eltevio.dgc.entity;

/**
 * One popup menu item; a colour or drawable of 0 means none was given.
 */
public class ItemEntity {

    private String itemName;
    private int itemNameColor;
    private int itemBgColorId;
    private int drawableId;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemNameColor() {
        return itemNameColor;
    }

    public void setItemNameColor(int itemNameColor) {
        this.itemNameColor = itemNameColor;
    }

    public int getItemBgColorId() {
        return itemBgColorId;
    }

    public void setItemBgColorId(int itemBgColorId) {
        this.itemBgColorId = itemBgColorId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
