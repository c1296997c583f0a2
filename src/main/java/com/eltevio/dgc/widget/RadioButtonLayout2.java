/*
 * A three-option selector built from an inflated layout: init finds each option's container, icon,
 * check mark and two texts by id, fills them from parallel arrays indexed 0 to 2 and makes the
 * containers clickable. A tap calls resetItems to clear all options and then selectItem, which
 * tints the chosen icon and check mark with the theme color from AppConfig, swaps in the selected
 * background and records the choice as a 1-based number. Callers can read that number, preselect
 * an option, or disable all three with a separate background.
 */
package com.eltevio.dgc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevio.dgc.util.config.AppConfig;

import ibuger.jiyishequ.R;

public class RadioButtonLayout2 extends LinearLayout implements View.OnClickListener{

    private Context context;
    /**
     * Length of every view array; the id and resource arrays must hold the same number of entries,
     * since init and resetItems loop over radioIds.length.
     */
    private int itemCount = 3;
    private int checkedNum = 0; //1,2,3 :选中的对应的类别项 0：没有选中任何项
    private RelativeLayout[] itemLayouts = new RelativeLayout[itemCount];
    private ImageView[] iconViews = new ImageView[itemCount];
    private ImageView[] checkViews = new ImageView[itemCount];
    private TextView[] subjectViews = new TextView[itemCount];
    private TextView[] contentViews = new TextView[itemCount];
    /**
     * Arrays are matched by position: index i of each belongs to option i.
     */
    private int[] radioIds = {R.id.radio_btn1, R.id.radio_btn2, R.id.radio_btn3};
    private int[] iconIds = {R.id.btn_icon1, R.id.btn_icon2, R.id.btn_icon3};
    private int[] checkIds = {R.id.btn_ckeck1, R.id.btn_ckeck2, R.id.btn_ckeck3};
    private int[] subjectIds = {R.id.subject_tv1, R.id.subject_tv2, R.id.subject_tv3};
    private int[] contentIds = {R.id.content_tv1, R.id.content_tv2, R.id.content_tv3};
    private int[] iconDrawables = {R.drawable.radio_btn_fresh, R.drawable.radio_btn_boutique, R.drawable.radio_btn_economics};
    /**
     * getResources works in a field initializer because field initializers run after the View
     * superclass constructor has stored the context.
     */
    private String[] subjects = {getResources().getString(R.string.xn_subject_fresh), getResources().getString(R.string.xn_subject_boutique),
            getResources().getString(R.string.xn_subject_economics)};
    private String[] contents = {getResources().getString(R.string.xn_content_fresh), getResources().getString(R.string.xn_content_boutique),
            getResources().getString(R.string.xn_content_economics)};


    public RadioButtonLayout2(Context context) {
        this(context, null);
    }


    public RadioButtonLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if(!isInEditMode()) {
            this.context = context;
            // Inflated with attachToRoot false and then added, so the inflated root becomes this
            // layout's only child and the findViewById calls below search inside it.
            View view = LayoutInflater.from(context).inflate(R.layout.radio_button_layout2, this, false);
            addView(view);
            for (int i = 0; i < radioIds.length; i++) {
                itemLayouts[i] = (RelativeLayout) findViewById(radioIds[i]);
                iconViews[i] = (ImageView) findViewById(iconIds[i]);
                checkViews[i] = (ImageView) findViewById(checkIds[i]);
                subjectViews[i] = (TextView) findViewById(subjectIds[i]);
                contentViews[i] = (TextView) findViewById(contentIds[i]);
                //绑定主题和内容数据
                subjectViews[i].setText(subjects[i]);
                contentViews[i].setText(contents[i]);
                iconViews[i].setImageResource(iconDrawables[i]);
                //设置监听器
                itemLayouts[i].setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Options are matched by container id, so only the three containers select anything.
        switch (view.getId()) {
            case R.id.radio_btn1:
                resetItems();
                selectItem(0);
                break;
            case R.id.radio_btn2:
                resetItems();
                selectItem(1);
                break;
            case R.id.radio_btn3:
                resetItems();
                selectItem(2);
                break;
        }
    }

    //恢复所有项为未选中状态
    private void resetItems() {
        for (int i = 0; i < radioIds.length; i++) {
            // Makes every container clickable again, undoing setEnableFlag(false).
            itemLayouts[i].setClickable(true);
            itemLayouts[i].setBackgroundResource(R.drawable.recommend_configuration_normal_drawable);
            // Restores the untinted icon in place of the tinted copy set by selectItem.
            iconViews[i].setImageResource(iconDrawables[i]);
            checkViews[i].setVisibility(View.GONE);
        }
    }

    //设置对应项为选中状态
    private void selectItem(int selectIndex) {
        // wrap and mutate give this drawable its own state, so the color filter does not tint
        // other users of the same resource.
        Drawable iconRes = DrawableCompat.wrap(getResources().getDrawable(iconDrawables[selectIndex]));
        // The theme color must be a string Color.parseColor accepts, such as "#RRGGBB", or this
        // throws.
        iconRes.mutate().setColorFilter(Color.parseColor(AppConfig.getInstance().getThemeColor()), PorterDuff.Mode.SRC_IN);
        Drawable checkRes = DrawableCompat.wrap(getResources().getDrawable(R.drawable.check_icon));
        checkRes.mutate().setColorFilter(Color.parseColor(AppConfig.getInstance().getThemeColor()), PorterDuff.Mode.SRC_IN);

        //图标改变颜色
        iconViews[selectIndex].setImageDrawable(iconRes);

        //改变背景选中状态和边框颜色
        itemLayouts[selectIndex].setBackgroundResource(R.drawable.recommend_configuration_check_true_drawable);
        // The cast requires the selected background to be a LayerDrawable whose first layer is a
        // GradientDrawable; that layer is filled with the theme color.
        GradientDrawable drawable = (GradientDrawable) ((LayerDrawable) itemLayouts[selectIndex].getBackground()).getDrawable(0);
        drawable.setColor(Color.parseColor(AppConfig.getInstance().getThemeColor()));

        //“对勾”改变颜色
        checkViews[selectIndex].setImageDrawable(checkRes);
        checkViews[selectIndex].setVisibility(View.VISIBLE);

        //记录选中项的编号（从1开始）
        checkedNum = selectIndex + 1; //0->1; 1->2; 2->3

    }

    /**
     * 0 until an option is selected, then 1 to 3.
     */
    public int getCheckNum() {
        return checkedNum;
    }

    //默认选中第三项
    public void selectDefault() {
        resetItems();
        selectItem(2);
    }

    /**
     * true resets and selects the third option; false gives every option the disabled look and
     * stops clicks but leaves checkedNum unchanged.
     */
    public void setEnableFlag(boolean flag) {
        if(flag)
            selectDefault();
        else {
            //不可点击显示
            for(int i = 0; i < radioIds.length; i++) {
                itemLayouts[i].setClickable(false);
                itemLayouts[i].setBackgroundResource(R.drawable.recommend_configuration_check_false_drawable);
                iconViews[i].setImageResource(iconDrawables[i]);
                checkViews[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * selectNum is 1-based and must be 1 to 3: it maps to indices 0 to 2, e.g. 2 selects the
     * second option.
     */
    public void setSelectNum(int selectNum) {
        resetItems();
        selectItem(selectNum - 1);
    }

}
