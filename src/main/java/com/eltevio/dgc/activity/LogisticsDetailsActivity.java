/*
 * Shows a list of logistics steps: the layout's list view gets a LogisticsDetailAdapter, and the
 * "details" extra is parsed with Gson into LogisticsDetailInfo objects and handed to that adapter.
 */
package com.eltevio.dgc.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.eltevio.dgc.adapter.LogisticsDetailAdapter;
import com.eltevio.dgc.entity.LogisticsDetailInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import ibuger.jiyishequ.R;

/**
 * The logistics steps it is started with (extra "details": a JSON list of time and remark), latest
 * first.
 */
public class LogisticsDetailsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_details);
        LogisticsDetailAdapter adapter = new LogisticsDetailAdapter(this);
        ((ListView) findViewById(R.id.logistics_details_lv)).setAdapter(adapter);
        // TypeToken.getParameterized builds the List<LogisticsDetailInfo> type at run time, so
        // Gson fills real LogisticsDetailInfo objects; a missing extra makes fromJson return null,
        // which goes to setDetails as is.
        List<LogisticsDetailInfo> details = new Gson().fromJson(getIntent().getStringExtra("details"),
                TypeToken.getParameterized(List.class, LogisticsDetailInfo.class).getType());
        adapter.setDetails(details);
    }
}
