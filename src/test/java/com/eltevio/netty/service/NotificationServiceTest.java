package com.eltevio.netty.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.netty.bean.OCInformationPacket.Group;
import com.eltevio.netty.bean.OCInformationPacket.MsgEnum;
import com.eltevio.netty.bean.OCInformationPacket.MsgInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import stubs.push.PushServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    PushServer server = new PushServer();
    ServiceController<NotificationService> controller;

    @Before
    public void setUp() throws Exception {
        AppConfig config = AppConfig.getInstance();
        config.setNettyHost("127.0.0.1");
        config.setNettyPort(server.start(0));
        config.setUid("u7");
        config.setUserName("ann");
        controller = Robolectric.buildService(NotificationService.class).create();
        awaitLogins(1);
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    @Test
    public void relayedMessageBecomesANotificationAndIsAcknowledged() throws Exception {
        assertTrue(server.send(Group.newBuilder().setMsgEnum(MsgEnum.PushMessage)
                .setMsgInfo(MsgInfo.newBuilder().setSendUser("u2").setSendToUser("u7")
                        .setSendInfo("hello").setMesId(7).setPushId(9).setMesType("bbs")).build()));
        for (int i = 0; i < 100 && server.getAcks().isEmpty(); i++) {
            Thread.sleep(50);
        }
        MsgInfo ack = server.getAcks().get(0).getMsgInfo();
        assertEquals("u7", ack.getSendUser());
        assertEquals("u2", ack.getSendToUser());
        assertEquals(7, ack.getMesId());
        assertEquals(9, ack.getPushId());
        NotificationManager manager = (NotificationManager) controller.get()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("hello", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void connectsAgainAfterTheServerDropsTheConnection() throws Exception {
        server.drop("u7");
        awaitLogins(2);
        assertEquals(2, server.getConnectionCount());
    }

    void awaitLogins(int count) throws InterruptedException {
        for (int i = 0; i < 300 && server.getLogins().size() < count; i++) {
            Thread.sleep(50);
        }
        assertEquals(count, server.getLogins().size());
        assertEquals("u7", server.getLogins().get(count - 1));
    }
}
