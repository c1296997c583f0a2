/*
 * A flow layout that rebuilds a row of user badges: each public setter first removes every child,
 * then adds icons and tags in a fixed order through the private helpers. Badges cover the
 * label_louzhu mark, a pm icon, a credit icon, up to five group tags, a points level icon and
 * channel icons. A pm of -2 or 0 makes the mixed setters show the super admin badge in place of
 * groups and level. Level and channel drawables are looked up by name at run time with fixed
 * fallbacks, and every child is added with the params from LayoutParamsUtil.getTagLayoutParams.
 */
package com.eltevio.dgc.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eltevio.dgc.entity.AuthGroupInfo;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.util.LayoutParamsUtil;
import com.eltevio.dgc.widget.switchbtn.TagTextView;
import com.eltevio.xiaonei.widget.FlowLayout2;

import ibuger.jiyishequ.R;

import java.util.List;

public class FlagLinearLayout  extends FlowLayout2 {
    private Context context;

    public FlagLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public FlagLinearLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    private void init(Context context) {
        // In edit mode the context field stays null and no layout params are set.
        if(isInEditMode())
            return;
        this.context = context;
        // The layout wraps its badges in both directions.
        setLayoutParams(new android.view.ViewGroup.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    }

    /**
     * Leaves the super admin badge as the only child.
     */
    public void reset () {
        removeAllViews();
        //超级管理员
        showSuperManTag();
    }

    /**
     * Shows the pm icon alone; a pm of -1 leaves the layout empty.
     */
    public void setView(int pm) {
        removeAllViews();
        setPm(pm);
    }
    /**
     * Credit icon first, then group tags; each part is skipped when its input is null or empty.
     */
    public void setCreditAndGroups (String status, List<AuthGroupInfo> mAuthGroupInfos) {
        removeAllViews();
        //信用
        setCreditStatus(status);
        //标签
        setUserGroup(mAuthGroupInfos);


    }

    /**
     * Same as setCreditAndGroups, with one channel icon per entry appended last.
     */
    public void setCreditGroupsAndChannels (String status, List<AuthGroupInfo> mAuthGroupInfos, List<MemberTab.UserListBean.ChannelLabel> channelList) {
        removeAllViews();
        //信用
        setCreditStatus(status);
        //标签
        setUserGroup(mAuthGroupInfos);
        //频道等级
        setChannelLabel(channelList);
    }

    /**
     * With pm -2 or 0 the super admin badge appears alone, without credit, groups or level.
     */
    public void setLevelAndGroups (int pm, String status, List<AuthGroupInfo> mAuthGroupInfos, int userLevel) {
        removeAllViews();
        //级别
        if(pm == -2 || pm == 0){
            //超级管理员
            showSuperManTag();
        }else {
            setCreditStatus(status);
            //标签
            setUserGroup(mAuthGroupInfos);
            //用户积分等级
            setLevel(userLevel);
        }
    }

    /**
     * A pm of -2 or 0 adds the super admin icon through setPm; any other pm shows the level icon
     * instead, so pm values 1 and 2 get no icon here.
     */
    public void setLuoZhuAndPm (boolean isLzFlag, int pm, int userLevel) {
        removeAllViews();
        setLuoZhu(isLzFlag);
        if(pm == -2 || pm == 0)
            setPm(pm);
        else
            setLevel(userLevel);
    }

    /**
     * The label_louzhu badge comes first whatever pm is; pm -2 or 0 then adds only the super admin
     * badge.
     */
    public void setLuoZhuGroupsAndLevel (boolean isLzFlag, int pm, List<AuthGroupInfo> mAuthGroupInfos, int userLevel) {
        removeAllViews();
        setLuoZhu(isLzFlag);
        //级别
        if(pm == -2 || pm == 0){
            //超级管理员
            showSuperManTag();
        }else {
            setUserGroup(mAuthGroupInfos);
            //用户积分等级
            setLevel(userLevel);
        }
    }

    public void setLevelView(int userLevel) {
        removeAllViews();
        setLevel(userLevel);
    }

    //级别
    private void setPm(int pm) {
        // A pm of -1 adds nothing; other values take their icon from getPmIconRes.
        if(pm != -1) {
            ImageView pmTag = new ImageView(context);
            pmTag.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            pmTag.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pmTag.setImageResource(getPmIconRes(pm));

            ViewGroup.LayoutParams layoutParam = LayoutParamsUtil.getTagLayoutParams(context);
            addView(pmTag, layoutParam);
        }
    }

    private void setLuoZhu( boolean isLzFlag){
        // Only a true flag adds the label_louzhu icon.
        if(isLzFlag) {
            ImageView pmTag = new ImageView(context);
            pmTag.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            pmTag.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pmTag.setImageResource(R.drawable.label_louzhu);

            ViewGroup.LayoutParams layoutParam = LayoutParamsUtil.getTagLayoutParams(context);
            addView(pmTag, layoutParam);
        }
    }

    //超级管理员
    private void showSuperManTag() {
        ImageView tagView = new ImageView(context);
        tagView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tagView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tagView.setImageResource(R.drawable.label_super_man);

        ViewGroup.LayoutParams layoutParam = LayoutParamsUtil.getTagLayoutParams(context);
        addView(tagView, layoutParam);
    }

    //添加等级显示
    private void setLevel(int userLevel) {
        // Negative levels add nothing. Levels without a matching drawable show the level 0 icon.
        if(userLevel >= 0) {
            ImageView mLevelIv = new ImageView(context);
            mLevelIv.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mLevelIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mLevelIv.setImageResource(getLevelIconRes(userLevel));

            ViewGroup.LayoutParams layoutParam = LayoutParamsUtil.getTagLayoutParams(context);
            this.addView(mLevelIv, layoutParam);
        }
    }

    private void setUserGroup(List<AuthGroupInfo> mAuthGroupInfos) {
        if (mAuthGroupInfos == null)
            return;
        // Only the first five entries are read; entries with a null or empty label_name are
        // skipped but still count toward the five, so fewer than five tags can appear.
        for (int i = 0; i < (mAuthGroupInfos.size() > 5 ? 5 : mAuthGroupInfos.size()); i++) {
            if (mAuthGroupInfos.get(i).getLabel_name() == null || mAuthGroupInfos.get(i).getLabel_name().equals(""))
                continue;
            TagTextView mGroupTag = new TagTextView(context);
            mGroupTag.setLabel("" + mAuthGroupInfos.get(i).getLabel_name(),
                    "" + mAuthGroupInfos.get(i).getLabel_color());
            ViewGroup.LayoutParams layoutParam = LayoutParamsUtil.getTagLayoutParams(context);
            addView(mGroupTag, layoutParam);
        }
    }

    private void setChannelLabel(List<MemberTab.UserListBean.ChannelLabel> channelList ) {
        if(channelList == null)
            return;
        // One icon per channel, chosen by its k_status value, with no cap on the count.
        for(int i = 0; i < channelList.size(); i++){
            ImageView mLevelIv = new ImageView(context);
            mLevelIv.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mLevelIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mLevelIv.setImageResource(getChannelIconRes(channelList.get(i).getK_status()));

            ViewGroup.LayoutParams layoutParam = LayoutParamsUtil.getTagLayoutParams(context);
           addView(mLevelIv, layoutParam);
        }
    }

    private void setCreditStatus(String status) {
        // A null or empty status adds no credit icon.
        if (status == null || status.equals(""))
            return;
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(getCreditIconRes(status));
        ViewGroup.LayoutParams layoutParam = LayoutParamsUtil.getTagLayoutParams(context);
        addView(imageView, layoutParam);
    }

    private int getChannelIconRes(int level) {
        String packName = context.getPackageName();
        // e.g. k_status 3 looks up a drawable named label_channel_3.
        String ivName = "label_channel_" + level;
        // getIdentifier returns 0 rather than throwing when the name is missing; this default stays then.
        int res = R.drawable.label_channel_32;
        try {
            Resources resources = context.getResources();
            int found = resources.getIdentifier(ivName, "drawable", packName);
            if (found != 0) res = found;
        } catch (Exception e) {

        }
        return res;
    }

    private int getLevelIconRes(int level) {
        String packName = context.getPackageName();
        // e.g. level 12 looks up label_level_12 and falls back to label_level_0 when no such
        // drawable exists.
        String ivName = "label_level_" + level;
        // As above, the fallback stays when no drawable has the name.
        int res = R.drawable.label_level_0;
        try {
            Resources resources = context.getResources();
            int found = resources.getIdentifier(ivName, "drawable", packName);
            if (found != 0) res = found;
        } catch (Exception e) {

        }
        return res;
    }


    /**
     * Values -2 and 0 share the super admin icon, 1 and 2 have their own, and any other value
     * yields 0.
     */
    private int getPmIconRes(int pm){
        int iconId = 0;
        switch (pm){
            case 0:
                iconId = R.drawable.label_super_man;
                break;
            case -2:
                iconId = R.drawable.label_super_man;
                break;
            case 1:
                iconId = R.drawable.label_channel_creator;
                break;
            case 2:
                iconId = R.drawable.label_channel_manager;
                break;
        }
        return iconId;
    }


    /**
     * credit must not be null, since a String switch throws on null; setCreditStatus checks this
     * first. Four credit strings have their own icons, and any other string keeps
     * label_credit_commonly.
     */
    private int getCreditIconRes(String credit){
        int iconId = R.drawable.label_credit_commonly;
        switch (credit){
            case "信用良好":
                iconId = R.drawable.label_credit_good;
                break;
            case "信用优秀":
                iconId = R.drawable.label_credit_excellent;
                break;
            case "信用极差":
                iconId = R.drawable.label_credit_range;
                break;
            case "信用极好":
                iconId = R.drawable.label_credit_very_good;
                break;
        }
        return iconId;
    }
}
