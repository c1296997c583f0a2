/*
 * Reacts to the outcome of a connect attempt that ConnectTask starts. A success is only logged. A
 * failure blocks the calling thread for 5000 ms and then asks the same NettyConnector to connect
 * again for the same service, so failed attempts keep repeating until one succeeds or connect
 * returns early.
 */
package com.eltevio.netty;

import android.os.SystemClock;

import com.eltevio.netty.service.NotificationService;
import com.waychel.tools.log.LogUtils;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.util.concurrent.Future;

class ConnectListener implements ChannelFutureListener {
    final NettyConnector manager;
    final NotificationService service;

    ConnectListener(NettyConnector manager, NotificationService service) {
        this.manager = manager;
        this.service = service;
    }

    @Override
    public void operationComplete(ChannelFuture future) throws Exception {

        handleConnectResult(future);

    }

    /**
     * Also callable directly with an already completed future. On failure, connect's own checks
     * (an active channel, network availability) decide whether another ConnectTask is scheduled
     * after the sleep.
     */
    public void handleConnectResult(ChannelFuture future) throws Exception {

        if (future.isSuccess()) {
            LogUtils.debug("\u542f\u52a8\u94fe\u63a5\u670d\u52a1\u5668\u6210\u529f");
        } else {
            LogUtils.debug("\u542f\u52a8\u94fe\u63a5\u670d\u52a1\u5668\u5931\u8d25,5\u79d2\u540e\u91cd\u8fde");
            SystemClock.sleep(5000);
            manager.connect(service);
        }
    }
}
