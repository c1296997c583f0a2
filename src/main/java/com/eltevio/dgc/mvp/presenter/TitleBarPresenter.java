/*
 * Controls a custom title bar by adding a two-icon area to its right side, switching those icons
 * by type and opening a drop-down popup with personal-info, login and exit rows. The popup window
 * is the state shared with the row listeners, which call back into dismissPopup and read the
 * titleLayout field for their context. isPopupShowing and dismissPopup both read that window, and
 * dismissPopup also clears it.
 */
package com.eltevio.dgc.mvp.presenter;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.eltevio.dgc.mvp.view.TitleBarView;
import com.eltevio.dgc.widget.custom.OCTitleLayout;

import ibuger.jiyishequ.R;

public class TitleBarPresenter implements TitleBarView{
    /**
     * Package-visible so the popup's click listeners can take their Context from it.
     */
    OCTitleLayout titleLayout;
    private ImageView iconOne,iconTwo;
    private PopupWindow popupWindow;

    /**
     * The right-side layout is inflated with no parent, added to the bar's right container, and
     * that container is shown at once. Both icons must exist in that layout, since later calls use
     * them without a null check.
     */
    public TitleBarPresenter(OCTitleLayout titleLayout){
        this.titleLayout = titleLayout;
        View right = LayoutInflater.from(titleLayout.getContext()).inflate(R.layout.title_right_layout,null);
        titleLayout.getRightExpandLL().setVerticalGravity(Gravity.CENTER_VERTICAL);
        titleLayout.getRightExpandLL().addView(right);
        titleLayout.getRightExpandLL().setVisibility(View.VISIBLE);
        iconOne=(ImageView)right.findViewById(R.id.right_iv_one);
        iconTwo=(ImageView)right.findViewById(R.id.right_iv_two);
    }
    /**
     * title的显示隐藏
     */
    @Override
    public void setLayoutVisibility(int visibility) {
        titleLayout.setVisibility(visibility);
    }

    /**
     * 标题显示
     */
    @Override
    public void setTitle(String str) {
        titleLayout.setTitleText(str);
    }

    /**
     * 左侧箭头按钮显示隐藏
     */
    @Override
    public void setLeftVisibility(int arrow, int visibility) {
        titleLayout.getLeftExpandRL().setVisibility(visibility);
    }

    @Override
    public void setRightButtons(int rightType,int visibility) {

        titleLayout.getRightExpandLL().setVisibility(visibility);
        // iconOne is hidden first so that only the default case shows it, while types 2 and 4
        // change iconTwo's background alone.
        iconOne.setVisibility(View.GONE);
        switch(rightType) {

            case 2:
                iconTwo.setBackgroundResource(R.drawable.title_more_selector);
                break;
            case 4:
                iconTwo.setBackgroundResource(R.drawable.water_fall_flow_photos_selector);
                break;
            default:
                iconOne.setVisibility(View.VISIBLE);
                iconOne.setBackgroundResource(R.drawable.scanner_btn_selector);
                iconTwo.setBackgroundResource(R.drawable.right_post_btn_selector);
                break;
        }
    }

    @Override
    public boolean isPopupShowing() {
        // Asks the window itself, so a popup closed by an outside touch reads as not showing.
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The reference is cleared even when the window was not showing, so the next showPopup
        // always builds a fresh window.
        popupWindow=null;
    }

    @Override
    public void showPopup(Fragment fragment) {
        // Each call inflates a new view and window and overwrites popupWindow without closing an
        // earlier one, so a caller should check isPopupShowing or call dismissPopup first when one
        // may be open.
        View view = LayoutInflater.from(titleLayout.getContext()).inflate(
                R.layout.me_right_top, null);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background together with outside-touchable lets a touch outside the window dismiss it,
        // and because the popup is not focusable, key input stays with the activity.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        RelativeLayout meInfo = (RelativeLayout)view.findViewById(R.id.me_info_btn);
        meInfo.setVisibility(View.GONE);
        RelativeLayout login = (RelativeLayout)view.findViewById(R.id.me_user_btn);
        RelativeLayout exit = (RelativeLayout)view.findViewById(R.id.me_exit_btn);
        meInfo.setOnClickListener(new MeInfoClickListener(this));
        login.setOnClickListener(new LoginClickListener(this));
        exit.setOnClickListener(new ExitClickListener(this,fragment));
        popupWindow.showAsDropDown(titleLayout.getRightExpandLL());
    }


}
