/*
 * RecyclerView adapter for logged network failures. setData swaps in a list, and
 * onCreateViewHolder inflates error_net_info_item and keeps its four text views in an ErrorHolder.
 * onBindViewHolder fills those views from the NetErrorInfo at that position, formatting time and
 * result through string resources.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.db.bean.NetErrorInfo;

import java.util.ArrayList;
import java.util.List;

import ibuger.jiyishequ.R;

/**
 * The logged network failures: time taken, url, action, result code and message.
 */
public class ErrorNetInfoAdapter extends RecyclerView.Adapter<ErrorNetInfoAdapter.ErrorHolder> {
    final Context context;
    /**
     * Starts empty, so getItemCount works before setData. setData keeps the given list itself
     * rather than a copy, and it must not be null because getItemCount calls size on it.
     */
    private List<NetErrorInfo> errorInfos = new ArrayList<>();

    public ErrorNetInfoAdapter(Context context) {
        this.context = context;
    }

    /** The caller refreshes the list afterwards. */
    public void setData(List<NetErrorInfo> errorInfos) {
        this.errorInfos = errorInfos;
    }

    @Override
    public ErrorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ErrorHolder(LayoutInflater.from(context).inflate(R.layout.error_net_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ErrorHolder holder, int position) {
        NetErrorInfo info = errorInfos.get(position);
        // The consume time fills the screens_consume_time placeholder; below, code and message are
        // joined into one line through screens_result.
        holder.time.setText(context.getString(R.string.screens_consume_time, info.getConsumeTime()));
        holder.url.setText(info.getUrl());
        holder.action.setText(info.getAction());
        holder.result.setText(context.getString(R.string.screens_result, info.getResultCode(), info.getResultMessage()));
    }

    @Override
    public int getItemCount() {
        return errorInfos.size();
    }

    /**
     * Keeps the four text views, so binding does not search the item layout again each time.
     */
    static class ErrorHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView url;
        final TextView action;
        final TextView result;

        ErrorHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.error_time_tv);
            url = (TextView) view.findViewById(R.id.error_url_tv);
            action = (TextView) view.findViewById(R.id.error_action_tv);
            result = (TextView) view.findViewById(R.id.error_result_tv);
        }
    }
}
