/*
 * Shows stored network error records in a list, with an export button in the title bar. initViews
 * creates the adapter that loadErrorInfo later fills, so loadErrorInfo relies on initViews having
 * run first.
 */
package com.eltevio.dgc.netmonitor;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.eltevio.api.SchedulerTransformers;
import com.eltevio.dgc.adapter.ErrorNetInfoAdapter;
import com.eltevio.dgc.activity.basic.BaseFragmentActivity;
import com.eltevio.dgc.widget.custom.OCTitleLayout;

import ibuger.jiyishequ.R;
import rx.Observable;

public class ErrorNetInfoActivity extends BaseFragmentActivity{
    ErrorNetInfoAdapter adapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_error_net_info);
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recycle_view);
        OCTitleLayout titleLayout = (OCTitleLayout)findViewById(R.id.title);
        titleLayout.setTitleText("网络错误");
        titleLayout.getRightBtn().setText(getResources().getString(R.string.oc_export) + "  ");
        titleLayout.getRightBtn().setOnClickListener(new ExportClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ErrorNetInfoAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadErrorInfo() {
        // Nothing is read from the database until subscribe is called, and the scheduler
        // transformer is applied before the list reaches ErrorInfoListAction.
        Observable.create(new ErrorInfoOnSubscribe(this))
                .compose(SchedulerTransformers.ioToMainDelayError())
                .subscribe(new ErrorInfoListAction(this));
    }
}
