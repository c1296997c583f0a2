/*
 * Runs NotificationService against a local PushServer and checks the push path end to end. The
 * service logs in as the configured user, a message relayed to it becomes a notification and is
 * acknowledged back, and a dropped connection is followed by a fresh login. Before each test,
 * RxJava's io scheduler is replaced by one whose thread factory counts the threads it makes, so
 * the reconnect's thread use can be checked. setUp waits for the first login before any test runs.
 * tearDown destroys the service before stopping the server and then removes the scheduler hook.
 */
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

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaSchedulersHook;
import stubs.push.PushServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    PushServer server = new PushServer();
    ServiceController<NotificationService> controller;
    /**
     * Incremented from whichever thread asks the factory for a thread, hence atomic.
     */
    final AtomicInteger ioThreads = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // A fresh io scheduler per test, so thread counts start from zero and never include
        // threads of an earlier test.
        final Scheduler io = RxJavaSchedulersHook.createIoScheduler(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                ioThreads.incrementAndGet();
                Thread thread = new Thread(runnable);
                // Daemon threads, so idle workers left behind cannot keep the JVM running.
                thread.setDaemon(true);
                return thread;
            }
        });
        // Every lookup of the io scheduler now returns this same instance, which makes the code
        // under test use the counting factory.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return io;
            }
        });
        AppConfig config = AppConfig.getInstance();
        config.setNettyHost("127.0.0.1");
        // Host, port and user are set before the service is created, because the test expects it
        // to log in right after create (awaitLogins(1)).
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
        // Null removes the hook, so later tests get RxJava's default io scheduler again.
        RxJavaHooks.setOnIOScheduler(null);
    }

    @Test
    public void relayedMessageBecomesANotificationAndIsAcknowledged() throws Exception {
        // send returns false when u7 has no registered channel, so this also confirms that the
        // login registered one.
        assertTrue(server.send(Group.newBuilder().setMsgEnum(MsgEnum.PushMessage)
                .setMsgInfo(MsgInfo.newBuilder().setSendUser("u2").setSendToUser("u7")
                        .setSendInfo("hello").setMesId(7).setPushId(9).setMesType("bbs")).build()));
        for (int i = 0; i < 100 && server.getAcks().isEmpty(); i++) {
            Thread.sleep(50);
        }
        // The acknowledgement is expected to be addressed back from u7 to the sender u2, carrying
        // the same message and push ids.
        MsgInfo ack = server.getAcks().get(0).getMsgInfo();
        assertEquals("u7", ack.getSendUser());
        assertEquals("u2", ack.getSendToUser());
        assertEquals(7, ack.getMesId());
        assertEquals(9, ack.getPushId());
        NotificationManager manager = (NotificationManager) controller.get()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is expected to be the message id (7), with the message text as its
        // body.
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("hello", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void connectsAgainAfterTheServerDropsTheConnection() throws Exception {
        // Dropping removes u7 from the server's user map and closes its channel. The second login
        // then comes only from the service reconnecting.
        server.drop("u7");
        awaitLogins(2);
        assertEquals(2, server.getConnectionCount());
        // the pool's evictor, the first connection's thread and the reconnect delay's thread: the first
        // connection's thread is handed back when it closes, and serves the second connection
        assertEquals(3, ioThreads.get());
    }

    /**
     * Polls up to 300 × 50 ms (15 s) for count logins. It then requires exactly that many, with
     * the newest being u7.
     */
    void awaitLogins(int count) throws InterruptedException {
        for (int i = 0; i < 300 && server.getLogins().size() < count; i++) {
            Thread.sleep(50);
        }
        assertEquals(count, server.getLogins().size());
        assertEquals("u7", server.getLogins().get(count - 1));
    }
}
