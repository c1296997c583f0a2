/*
 * Runs one full connection cycle on an RxJava I/O worker. It rebuilds the connector's group,
 * bootstrap and listener through init, connects to the configured host and port, and then blocks
 * until that channel closes. When it finishes it shuts down the group and unsubscribes its own
 * worker, so each cycle owns a fresh group and worker.
 */
package com.eltevio.netty;

import com.eltevio.netty.service.NotificationService;
import com.waychel.tools.log.LogUtils;

import rx.Scheduler;
import rx.functions.Action0;

class ConnectTask implements Action0 {
    final NettyConnector manager;
    final NotificationService service;
    final Scheduler.Worker worker;

    ConnectTask(NettyConnector manager, NotificationService service, Scheduler.Worker worker) {
        this.manager = manager;
        this.service = service;
        this.worker = worker;
    }

    @Override
    public void call() {
        try {
            manager.init(service);
            LogUtils.debug("================" + manager.getHost() + "==" + manager.getPort());
            manager.future = manager.bootstrap.connect(manager.getHost(), manager.getPort());
            // sync() rethrows a failed connect, which skips the closeFuture wait and goes straight
            // to finally; the listener, added before sync, still sees the failure.
            manager.future.addListener(manager.listener).sync();
            manager.future.channel().closeFuture().sync();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            manager.group.shutdownGracefully();
            worker.unsubscribe();
        }
    }
}
