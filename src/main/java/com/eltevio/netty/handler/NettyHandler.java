/*
 * Inbound Netty handler that ties a live channel to NotificationService. On activation it stores
 * the channel context in the service, which NettyConnector.connect checks. Each message is passed
 * to the service as an OCInformationPacket.Group. When the channel goes inactive,
 * service.reconnect is scheduled on an RxJava I/O worker after 5000 ms. Reader-idle events
 * reconnect at once and all-idle events go to service.onAllIdle. Exceptions close the channel,
 * which leads back to channelInactive and its delayed reconnect.
 */
package com.eltevio.netty.handler;

import com.eltevio.netty.bean.OCInformationPacket;
import com.eltevio.netty.service.NotificationService;
import com.waychel.tools.log.LogUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class NettyHandler extends ChannelInboundHandlerAdapter {

    NotificationService service;

    public NettyHandler(NotificationService service) {
        this.service = service;
    }

    @Override
    public void channelWritabilityChanged(ChannelHandlerContext ctx)
            throws Exception {
        super.channelWritabilityChanged(ctx);
        LogUtils.debug("netty channelWritabilityChanged===========================");
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        LogUtils.info("-ChannelInboundHandlerAdapter:channelActive,\u8fde\u63a5\u6210\u529f\uff01");
        LogUtils.debug("netty \u94fe\u63a5\u6210\u529f===========================");
        //保存通道供外面调用
        service.channelContext = ctx;

    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        LogUtils.info("ChannelInboundHandlerAdapter:channelInactive,\u7cfb\u7edf\u5254\u9664\u8fde\u63a5");
        LogUtils.debug("netty \u65ad\u7ebf\u4e86===========================3\u79d2\u540e\u91cd\u8fde");
        // The worker is given to ReconnectTask so the task can unsubscribe it after its single
        // run.
        Scheduler.Worker worker = Schedulers.io().createWorker();
        worker.schedule(new ReconnectTask(this, worker), 5000, TimeUnit.MILLISECONDS);
    }


    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
            throws Exception {
        super.exceptionCaught(ctx, cause);
        LogUtils.debug("netty \u51fa\u73b0\u5f02\u5e38===========================");
        cause.printStackTrace();
        // Closing fires channelInactive, so an exception ends in the same 5000 ms delayed
        // reconnect as a dropped connection.
        ctx.close();
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt)
            throws Exception {
        super.userEventTriggered(ctx, evt);
        // Events that are not IdleStateEvent are only forwarded by the super call. WRITER_IDLE
        // matches neither branch and is ignored here.
        if (IdleStateEvent.class.isAssignableFrom(evt.getClass())) {
            IdleStateEvent event = (IdleStateEvent) evt;
            if (event.state() == IdleState.READER_IDLE) {
                LogUtils.debug("netty userEventTriggered===========================\u89c4\u5b9a\u65f6\u95f4\u6ca1\u8bfb\u5230\u6570\u636e\uff0c\u91cd\u542fnetty");
                service.reconnect();
            } else if (event.state() == IdleState.ALL_IDLE) {
                LogUtils.debug("netty userEventTriggered===========================all idle");
                service.onAllIdle();
            }
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // super forwards msg to the next handler first. The cast then throws ClassCastException
        // for anything that is not a Group, and Netty routes that to exceptionCaught, which closes
        // the channel.
        super.channelRead(ctx, msg);
        OCInformationPacket.Group group = (OCInformationPacket.Group) msg;
        service.onPacketReceived(ctx, group);
    }


}
