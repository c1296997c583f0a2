/*
 * Checks NettyConnector against a local PushServer that AppConfig is pointed at. With no active
 * network, a connect call must produce no connection at all. A connect that is refused because
 * nothing is listening must be retried until the server is back, and then exactly one connection
 * must arrive. Both tests wait by polling with real sleeps over bounded loop counts rather than
 * waiting on a signal.
 */
package com.eltevio.netty;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.netty.service.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stubs.push.PushServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NettyConnectorTest {

    @Test
    public void connectWithoutNetworkDoesNothing() throws Exception {
        PushServer server = new PushServer();
        AppConfig.getInstance().setNettyHost("127.0.0.1");
        // start(0) binds any free port and returns it, so the config holds the port actually in
        // use.
        AppConfig.getInstance().setNettyPort(server.start(0));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric then reports no active network, which is the case under test.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NettyConnector.getInstance().connect(Robolectric.buildService(NotificationService.class).get());
        // One second is the window in which a stray connection would have to show up. The server
        // is stopped before its count is read.
        Thread.sleep(1000);
        server.stop();
        assertEquals(0, server.getConnectionCount());
    }

    @Test
    public void aRefusedConnectIsTriedAgainUntilTheServerAnswers() throws Exception {
        PushServer server = new PushServer();
        int port = server.start(0);
        // Starting and stopping at once yields a port known to be free with nothing listening on
        // it, so the first connect is refused.
        server.stop();
        AppConfig.getInstance().setNettyHost("127.0.0.1");
        AppConfig.getInstance().setNettyPort(port);
        long start = SystemClock.uptimeMillis();
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class).create();
        // each retry first waits 5 s on the paused clock
        for (int i = 0; i < 100 && SystemClock.uptimeMillis() < start + 5000; i++) {
            Thread.sleep(50);
        }
        // Restarting on the same port gives the pending retry something to reach. The loop below
        // allows it up to 100 × 50 ms.
        server.start(port);
        for (int i = 0; i < 100 && server.getConnectionCount() == 0; i++) {
            Thread.sleep(50);
        }
        controller.destroy();
        server.stop();
        // Refused attempts never reach a listener, so only the successful retry is counted. No
        // retry would leave 0 here.
        assertEquals(1, server.getConnectionCount());
    }
}
