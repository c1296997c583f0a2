/*
 * Android service that owns the push connection: it asks NettyConnector to connect in onCreate and
 * asks to be restarted if killed. Other code sets channelContext and calls the callbacks here. A
 * connect request is answered with a login, a push message is shown as a notification and
 * acknowledged, and any other message is logged. destroyed stops reconnection once the service has
 * ended.
 */
package com.eltevio.netty.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.netty.NettyConnector;
import com.eltevio.netty.bean.OCInformationPacket;
import com.eltevio.netty.packet.PacketFactory;
import com.waychel.tools.log.LogUtils;

import ibuger.jiyishequ.R;
import io.netty.channel.ChannelHandlerContext;

/**
 * 推送服务：保持与推送服务器的连接，登录、显示推送消息并回执、空闲时发信令
 */
public class NotificationService extends Service {
    static final String CHANNEL_ID = "push";

    /**
     * Set outside this class; volatile so that a write from a network thread is seen by callers on
     * other threads.
     */
    public volatile ChannelHandlerContext channelContext;
    volatile boolean destroyed;

    @Override
    public void onCreate() {
        super.onCreate();
        NettyConnector.getInstance().connect(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system recreates the service after killing it.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        // Set before closing, so that a reconnect triggered by the disconnect returns early.
        destroyed = true;
        if (channelContext != null) {
            channelContext.close();
        }
        super.onDestroy();
    }

    //断线重连：通道还开着就关掉（NettyHandler 断线后再来连），已断开就直接连
    public void reconnect() {
        if (destroyed) {
            return;
        }
        // An active channel is only closed, and reconnecting is left to the disconnect path; with
        // no live channel, a connection is opened directly.
        if (channelContext != null && channelContext.channel().isActive()) {
            channelContext.close();
        } else {
            NettyConnector.getInstance().connect(this);
        }
    }

    public void onAllIdle() {
        // Sends a signalling packet on the current channel when the all-idle event fires.
        channelContext.writeAndFlush(new PacketFactory(true).buildSignallingGroup());
    }

    public void onPacketReceived(ChannelHandlerContext ctx, OCInformationPacket.Group group) {
        switch (group.getMsgEnum()) {
            case ReuqestToConnect:
                AppConfig config = AppConfig.getInstance();
                // Logs in with the uid, app kind and user name from AppConfig; the other fields
                // are sent as null.
                ctx.writeAndFlush(new PacketFactory(true).buildLoginGroup(config.getUid(), config.getAppKind(),
                        null, null, config.getUserName(), null, null, null));
                break;
            case PushMessage:
                OCInformationPacket.MsgInfo msg = group.getMsgInfo();
                showNotification(msg);
                // The receipt echoes the message's recipient, sender, message id, push id and type
                // back to the server.
                ctx.writeAndFlush(new PacketFactory(true).buildMessageResponse(msg.getSendToUser(), msg.getSendUser(),
                        msg.getMesId(), msg.getPushId(), msg.getMesType()));
                break;
            default:
                LogUtils.debug("netty received " + group.getMsgEnum());
        }
    }

    void showNotification(OCInformationPacket.MsgInfo msg) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel; creating the same channel id again is
            // allowed and leaves the existing channel in place.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // Using the message id as the notification id means a repeated message replaces its
        // earlier notification instead of adding another.
        manager.notify(msg.getMesId(), builder.setSmallIcon(R.drawable.push_notify_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(msg.getSendInfo())
                .setAutoCancel(true)
                .build());
    }
}
