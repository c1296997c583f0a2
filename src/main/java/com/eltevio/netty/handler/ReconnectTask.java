/*
 * One-shot task scheduled by NettyHandler.channelInactive. It calls reconnect on the handler's
 * service and then unsubscribes the worker it ran on.
 */
package com.eltevio.netty.handler;

import rx.Scheduler;
import rx.functions.Action0;

//断线重连任务
class ReconnectTask implements Action0 {
    final NettyHandler handler;
    final Scheduler.Worker worker;

    ReconnectTask(NettyHandler handler, Scheduler.Worker worker) {
        this.handler = handler;
        this.worker = worker;
    }

    @Override
    public void call() {
        handler.service.reconnect();
        worker.unsubscribe();

    }
}
