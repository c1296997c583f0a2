package com.eltevio.dgc.mvp.view;

import android.support.v4.app.Fragment;

/**
 * What a title bar's presenter offers to the screens that own the bar.
 */
public interface TitleBarView {
    /**
     * This shows or hides the whole bar and takes a View visibility value.
     */
    void setLayoutVisibility(int visibility);

    void setTitle(String str);

    void setLeftVisibility(int arrow, int visibility);

    void setRightButtons(int rightType, int visibility);

    boolean isPopupShowing();

    void dismissPopup();

    /**
     * The fragment is shown inside the popup.
     */
    void showPopup(Fragment fragment);
}
