package com.eltevio.netty;

import android.content.Context;
import android.net.ConnectivityManager;

import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.netty.service.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.push.PushServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NettyConnectorTest {

    @Test
    public void connectWithoutNetworkDoesNothing() throws Exception {
        PushServer server = new PushServer();
        AppConfig.getInstance().setNettyHost("127.0.0.1");
        AppConfig.getInstance().setNettyPort(server.start(0));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NettyConnector.getInstance().connect(Robolectric.buildService(NotificationService.class).get());
        Thread.sleep(1000);
        server.stop();
        assertEquals(0, server.getConnectionCount());
    }
}
