/*
 * Holds one process-wide connector whose package-private bootstrap, group, future and listener
 * fields are written and read by ConnectTask and ConnectListener. connect checks preconditions and
 * hands the real work to a ConnectTask on a new RxJava I/O worker. That task calls init to build
 * fresh Netty objects for each attempt and then dials getHost and getPort, which read AppConfig
 * with built-in fallbacks.
 */
package com.eltevio.netty;

import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.netty.handler.NettyClientInitializer;
import com.eltevio.netty.service.NotificationService;
import com.waychel.tools.log.LogUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Netty 连接管理类
 */
public class NettyConnector {
    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static final NettyConnector instance = new NettyConnector();

    Bootstrap bootstrap;
    EventLoopGroup group;
    /**
     * Replaced by ConnectTask on every attempt; it stays null until the first task runs.
     */
    ChannelFuture future = null;
    ChannelFutureListener listener;

    private NettyConnector() {

    }

    /**
     * 实例
     */
    public static NettyConnector getInstance() {
        return instance;
    }

    /**
     * 初始化netty
     */
    final void init(final NotificationService service) {
        // init runs once per attempt, so each call creates a new event loop group. The group from
        // the previous attempt is shut down in ConnectTask's finally block.
        group = new NioEventLoopGroup();
        bootstrap = new Bootstrap();
        bootstrap.group(group).channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.handler(new NettyClientInitializer(service));
        listener = new ConnectListener(this, service);
    }

    /**
     * 启动链接
     */
    public synchronized void connect(final NotificationService service) {
        LogUtils.debug("netty====================\u8fde\u63a5");
        // channelContext is set by NettyHandler.channelActive, so an already live channel stops a
        // duplicate connection. synchronized serializes these checks and the scheduling between
        // callers such as ConnectListener's retry.
        if (service.channelContext != null && service.channelContext.channel() != null
                && service.channelContext.channel().isActive()) {
            LogUtils.debug("netty\u5df2\u7ecf\u8fde\u63a5\u4e0a\u4e86\uff0c\u4e0d\u9700\u8981\u94fe\u63a5");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtils.debug("\u7f51\u7edc\u72b6\u6001\u4e0d\u53ef\u7528\uff0c\u4e0d\u542f\u52a8netty");
            return;
        }

        Scheduler.Worker worker = Schedulers.io().createWorker();
        worker.schedule(new ConnectTask(this, service, worker));

    }

    final String getHost() {
        String address = AppConfig.getInstance().getNettyHost();
        // Only null falls back to the built-in host; an empty configured string is returned
        // unchanged.
        if (address == null) {
            address = "203.0.113.10";
        }
        return address;
    }

    final int getPort() {
        int port = AppConfig.getInstance().getNettyPort();
        // A zero or negative configured port falls back to the built-in port.
        if (port <= 0) {
            port = 7397;
        }
        return port;
    }
}
