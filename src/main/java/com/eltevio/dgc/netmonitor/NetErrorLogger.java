/*
 * Records failed network requests in the error database and exports that database as a file.
 * insertErrorInfo fills one record with device, app and user details plus the request's own
 * fields, then inserts it. getErrorInfoFile copies the raw database file to a file named netError
 * under FileUtil's root path.
 */
package com.eltevio.dgc.netmonitor;

import android.content.Context;
import android.os.Build;

import com.eltevio.db.bean.NetErrorInfo;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.util.FileUtil;
import com.eltevio.dgc.util.config.AppConfig;
import com.waychel.tools.log.LogUtils;

import java.io.File;
import java.io.IOException;

/**
 * 网络错误日志记录
 */
public class NetErrorLogger {


    /**
     * 插入错误日志到数据库
     * @param arguments 请求参数
     * @param resultCode 返回码
     * @param resultMessage 返回消息
     * @param consumeTime 请求消耗时间
     */
    public synchronized static void insertErrorInfo(String arguments,int resultCode,String resultMessage,String url,String action,long consumeTime){
        LogUtils.debug("插入错误信息===============");
        NetErrorInfo errorInfo = new NetErrorInfo();
        // Build.VERSION.RELEASE is the OS version string, and Build.MODEL is the device model
        // name.
        errorInfo.setSysVersion(Build.VERSION.RELEASE);
        errorInfo.setPhoneVersion(Build.MODEL);
        errorInfo.setAppVersion(Constants.XQ_INNER_VER);
        errorInfo.setPackageName(MainApplication.getInstance().getPackageName());
        errorInfo.setUid(AppConfig.getInstance().getUid());
        errorInfo.setAppKind(AppConfig.getInstance().getAppKind());
        errorInfo.setAppSecret("YOUR_APP_SECRET");
        errorInfo.setArguments(arguments);
        errorInfo.setResultCode(resultCode);
        errorInfo.setResultMessage(resultMessage);
        errorInfo.setUrl(url);
        errorInfo.setAction(action);
        errorInfo.setConsumeTime(consumeTime);
        // The insert goes through the singleton opened with the application context and runs on
        // the caller's thread. Because the method is static synchronized, concurrent inserts wait
        // on the class lock.
        ErrorInfoDatabase.getInstance(MainApplication.getInstance()).getNetErrorInfoDao().insert(errorInfo);
    }

    /**
     * 获取错误日志文件
     * @return 错误日志文件
     */
    public static File getErrorInfoFile(Context context){
        // getDatabasePath resolves the same "OCErrorInfo" name that ErrorInfoDatabase opens, so
        // both names must change together.
        File dbFile = context.getDatabasePath("OCErrorInfo");
        String dbPath = FileUtil.getRootPath();
        File file = new File(dbPath,"netError");
        // Each call copies the database afresh over any earlier "netError"; if the copy fails,
        // the method returns null.
            try {
                // createNewFile returns false when the file already exists, and its result is
                // ignored, so the copy goes ahead either way.
                file.createNewFile();
                FileUtil.copyFile(dbFile.getAbsolutePath(),file.getAbsolutePath());
                return file;
            } catch (IOException e) {
                e.printStackTrace();
            }

        return null;
    }
}
