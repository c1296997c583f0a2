package com.eltevio.netty;

import com.eltevio.netty.service.NotificationService;
import com.waychel.tools.log.LogUtils;

import rx.functions.Action0;

class ConnectTask implements Action0 {
    final NettyConnector manager;
    final NotificationService service;

    ConnectTask(NettyConnector manager, NotificationService service) {
        this.manager = manager;
        this.service = service;
    }

    @Override
    public void call() {
        try {
            manager.init(service);
            LogUtils.debug("================" + manager.getHost() + "==" + manager.getPort());
            manager.future = manager.bootstrap.connect(manager.getHost(), manager.getPort()).sync();
            manager.future.addListener(manager.listener);
            manager.future.channel().closeFuture().sync();
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            manager.group.shutdownGracefully();
        }
    }
}
