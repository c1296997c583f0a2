/*
 * Holds one process-wide greenDAO session over the "OCErrorInfo" SQLite database that stores
 * network error records. NetErrorLogger writes through getNetErrorInfoDao, and the error screen
 * reads through loadAllErrorInfo, both by way of getInstance.
 */
package com.eltevio.dgc.netmonitor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.eltevio.db.bean.NetErrorInfo;
import com.eltevio.db.dao.ErrorInfoDaoMaster;
import com.eltevio.db.dao.ErrorInfoDaoSession;
import com.eltevio.db.dao.NetErrorInfoDao;

import java.util.List;

public class ErrorInfoDatabase {

    private static volatile ErrorInfoDatabase instance;
    private ErrorInfoDaoSession session;

    /**
     * Double-checked lazy singleton. The application context is kept so that no activity is held
     * on to. The field is volatile, so another thread never sees a half-built instance.
     */
    public static ErrorInfoDatabase getInstance(@NonNull Context context){
        if (instance == null){
            synchronized (ErrorInfoDatabase.class){
                if (instance == null){
                    instance = new ErrorInfoDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Opens the database for writing and builds the session on whichever thread first calls
     * getInstance. The database name must match the one NetErrorLogger.getErrorInfoFile copies.
     */
    private ErrorInfoDatabase(Context context){
        ErrorInfoDaoMaster.DevOpenHelper helper = new ErrorInfoDaoMaster.DevOpenHelper(context, "OCErrorInfo", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        ErrorInfoDaoMaster daoMaster = new ErrorInfoDaoMaster(db);
        session = daoMaster.newSession();
    }

    /**
     * 获取错误日志管理对象
     */
    public NetErrorInfoDao getNetErrorInfoDao(){
        return session.getNetErrorInfoDao();
    }

    /**
     * 加载错误日志
     */
    public List<NetErrorInfo> loadAllErrorInfo(){
        // The query builder has no conditions, so every stored record is returned.
        return session.queryBuilder(NetErrorInfo.class).list();
    }
}
