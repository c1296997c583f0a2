/*
 * Renders a list of logistics progress entries from newest to oldest, using a view holder to avoid
 * repeated findViewById calls. Row 0 is drawn in green with the top progress marker, and every
 * other row in grey with the previous-progress marker. In each remark, the text between the first
 * "(" and the last ")" becomes a clickable PhoneSpan. Tapping it opens a dialog built from a
 * LogisticsDetailPhoneView.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevio.dgc.activity.LogisticsDetailsActivity;
import com.eltevio.dgc.entity.LogisticsDetailInfo;
import com.eltevio.dgc.widget.LogisticsDetailPhoneView;
import com.eltevio.dgc.widget.common.dialog.DialogBuilder;

import ibuger.jiyishequ.R;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailAdapter extends BaseAdapter {
    /**
     * Must be a LogisticsDetailsActivity, because PhoneSpan.onClick casts it to one when building
     * the dialog.
     */
    Context context;
    private List<LogisticsDetailInfo> logisticsInfos;

    public LogisticsDetailAdapter(Context context) {
        this.context = context;
        logisticsInfos = new ArrayList<>();
    }

    /**
     * Keeps the given list reference rather than copying it. It must be non-null, since getCount
     * calls size() on it.
     */
    public void setDetails(List<LogisticsDetailInfo> details) {
        this.logisticsInfos = details;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return logisticsInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return logisticsInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LogisticsViewHolder logisticsViewHolder;
        // Holder creation and tagging happen only for a newly inflated row. Recycled rows get
        // their holder back from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.logistics_detail_item, viewGroup, false);
            logisticsViewHolder = new LogisticsViewHolder();
            logisticsViewHolder.remarkView = (TextView) view.findViewById(R.id.logistics_remark_tv);
            logisticsViewHolder.timeView = (TextView) view.findViewById(R.id.logistics_time_tv);

            logisticsViewHolder.previousProgressLayout = (RelativeLayout) view.findViewById(R.id.previous_progress_rl);
            logisticsViewHolder.topProgressLayout = (RelativeLayout) view.findViewById(R.id.top_progress_rl);
            view.setTag(logisticsViewHolder);
        } else {
            logisticsViewHolder = (LogisticsViewHolder) view.getTag();
        }
        LogisticsDetailInfo logisticsInfo = logisticsInfos.get(i);
        logisticsViewHolder.timeView.setText(logisticsInfo.getTime());
        // Rows are recycled, so both branches set every colour and both visibilities. Leaving one
        // out would let a row keep the look of whatever position last used the view.
        if (i == 0) {
            logisticsViewHolder.remarkView.setTextColor(context.getResources().getColor(R.color.qin_green_color));
            logisticsViewHolder.timeView.setTextColor(context.getResources().getColor(R.color.qin_green_color));
            logisticsViewHolder.topProgressLayout.setVisibility(View.VISIBLE);
            logisticsViewHolder.previousProgressLayout.setVisibility(View.GONE);
        } else {
            logisticsViewHolder.remarkView.setTextColor(context.getResources().getColor(R.color.text_content_787878));
            logisticsViewHolder.timeView.setTextColor(context.getResources().getColor(R.color.text_content_787878));
            logisticsViewHolder.topProgressLayout.setVisibility(View.GONE);
            logisticsViewHolder.previousProgressLayout.setVisibility(View.VISIBLE);
        }
        // getRemark() is dereferenced repeatedly, so a remark must not be null. For "Call (123)
        // now", "(" is at 5 and the last ")" at 9; since 9 > 6, the span covers indices 6 to 9,
        // which is "123". With no "(", or with nothing between the brackets, no span is set.
        SpannableString spannableString = new SpannableString(logisticsInfo.getRemark());
        // 给包含电话号码的字符串设置点击的span
        if (logisticsInfo.getRemark().indexOf("(") != -1
                && logisticsInfo.getRemark().lastIndexOf(")") > logisticsInfo.getRemark().indexOf("(") + 1) {
            spannableString.setSpan(new PhoneSpan(logisticsInfo.getRemark().substring(
                    logisticsInfo.getRemark().indexOf("(") + 1, logisticsInfo.getRemark().lastIndexOf(")"))),
                    logisticsInfo.getRemark().indexOf("(") + 1,
                    logisticsInfo.getRemark().lastIndexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        logisticsViewHolder.remarkView.setText(spannableString);
        // 方法需要，否则span无法点击
        logisticsViewHolder.remarkView.setMovementMethod(LinkMovementMethod.getInstance());
        // 防止点击span后出现一个灰色的底色，也可以单独设置"highColor"自定义
        logisticsViewHolder.remarkView.setHighlightColor(Color.TRANSPARENT);
        // The view must keep the movement method set above, or the span will not receive clicks.
        return view;
    }

    /**
     * Caches one row's views. It is stored in the row's tag.
     */
    public class LogisticsViewHolder {
        TextView remarkView;
        TextView timeView;
        RelativeLayout topProgressLayout;
        RelativeLayout previousProgressLayout;
    }

    /**
     * Holds the text cut from between the brackets and reacts to taps on it.
     */
    public class PhoneSpan extends ClickableSpan {
        String phone;

        public PhoneSpan(String phone) {
            this.phone = phone;
        }

        @Override
        public void onClick(View widget) {
            // Shows the phone text in a new phone view, attaches a PhoneClickListener that
            // receives this span, opens the view in a DialogBuilder dialog anchored to the tapped
            // widget, and passes the value returned by show to the view's setCancel.
            LogisticsDetailPhoneView logisticsDetailPhoneView = new LogisticsDetailPhoneView(context);
            logisticsDetailPhoneView.getPhoneTV().setText("" + phone);
            logisticsDetailPhoneView.getPhoneTV().setOnClickListener(new PhoneClickListener(this));

            logisticsDetailPhoneView.setCancel(new DialogBuilder((LogisticsDetailsActivity) context)
                    .withDefaultStyle().withDefaultAnimation().setContentView(logisticsDetailPhoneView).show(widget));

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The superclass sets the default link colour and underline; the two lines below then
            // override both.
            super.updateDrawState(ds);
            // 设置文字的颜色
            ds.setColor(context.getResources().getColor(R.color.blue_light));
            // 去掉下划线
            ds.setUnderlineText(false);
        }
    }
}
