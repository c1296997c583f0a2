/*
 * Wraps one boolean scroll flag that the constructor sets and setScroll can change later.
 */
package com.eltevio.dgc.entity.event;

public class ScrollEvent {
    boolean isScroll;
    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public ScrollEvent(boolean isScroll) {
        this.isScroll = isScroll;
    }
}
