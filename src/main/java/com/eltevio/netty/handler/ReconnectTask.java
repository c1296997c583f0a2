package com.eltevio.netty.handler;

import rx.functions.Action0;

//断线重连任务
class ReconnectTask implements Action0 {
    final NettyHandler handler;

    ReconnectTask(NettyHandler handler) {
        this.handler = handler;
    }

    @Override
    public void call() {
        handler.service.reconnect();

    }
}
