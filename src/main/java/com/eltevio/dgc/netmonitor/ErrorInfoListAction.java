/*
 * Receives the list emitted by ErrorInfoOnSubscribe, casts the untyped value to a list of error
 * records, hands it to the activity's adapter and asks for a full redraw.
 */
package com.eltevio.dgc.netmonitor;

import com.eltevio.db.bean.NetErrorInfo;

import java.util.List;

import rx.functions.Action1;

class ErrorInfoListAction implements Action1{

    final ErrorNetInfoActivity activity;

    ErrorInfoListAction(ErrorNetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onErrorInfosLoaded((List<NetErrorInfo>)o);
    }

    /**
     * 加载错误信息完成
     */
    public void onErrorInfosLoaded(List<NetErrorInfo> errorInfos){
        activity.adapter.setData(errorInfos);
        activity.adapter.notifyDataSetChanged();
    }
}
