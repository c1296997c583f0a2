/*
 * Robolectric tests checking that failed requests through the app's OkHttp client are stored as
 * NetErrorInfo rows in ErrorInfoDatabase. One test calls a Retrofit API against the forum server
 * from ForumServer and gets a 404; the other posts a form to a MockWebServer that drops the
 * connection. Each test checks the stored result code, action and arguments.
 */
package com.eltevio.api;

import android.app.Application;

import com.eltevio.db.bean.NetErrorInfo;
import com.eltevio.dgc.netmonitor.ErrorInfoDatabase;
import com.eltevio.rx.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import retrofit2.HttpException;
import stubs.forum.ForumServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Robolectric provides the Android application and the SQLite database the error log writes to.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientManagerTest {

    @Before
    public void freshDatabase() {
        // The singleton would keep the database of an earlier test's application.
        ReflectionHelpers.setStaticField(ErrorInfoDatabase.class, "instance", null);
    }

    /**
     * Reads every stored error row.
     */
    private List<NetErrorInfo> errorRows() {
        Application app = RuntimeEnvironment.getApplication();
        return ErrorInfoDatabase.getInstance(app).loadAllErrorInfo();
    }

    @Test
    public void errorStatusFromTheServerBecomesAnErrorRow() {
        ForumServer.ensureStarted();
        try {
            // toBlocking().single() runs the call on this thread, so the HTTP error is thrown
            // here.
            ApiService.getInstance().getOpencomApi().getHomeImages("ibuger_jiyishequ").toBlocking().single();
            fail("the stand-in does not serve this action");
        } catch (HttpException expected) {
            assertEquals(404, expected.code());
        }
        List<NetErrorInfo> rows = errorRows();
        // The database is new for this test, so this failure is the only row.
        assertEquals(1, rows.size());
        NetErrorInfo row = rows.get(0);
        assertEquals(404, row.getResultCode());
        assertEquals("app/app_main_img_post", row.getAction());
        // The row keeps the request's query arguments.
        assertTrue(row.getArguments().contains("s_ibg_kind=ibuger_jiyishequ"));
        assertTrue(row.getUrl().startsWith("http://v1.forum.example/jiyishequ?"));
        assertTrue(row.getConsumeTime() >= 0);
    }

    @Test
    public void ioFailureIsLoggedWithTheFormFieldsAndRethrown() throws Exception {
        MockWebServer server = new MockWebServer();
        // The connection is dropped before any response, so the call fails with an IOException.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.start();
        Request request = new Request.Builder().url(server.url("/jiyishequ?action=c/login_website"))
                .post(new FormBody.Builder().add("user", "alice").build()).build();
        try {
            // Calls the OkHttp client directly, without Retrofit.
            HttpClientManager.getInstance().getOkHttpClient().newCall(request).execute();
            fail("the connection was dropped");
        } catch (IOException expected) {
            // rethrown to the caller after logging
        } finally {
            server.shutdown();
        }
        NetErrorInfo row = errorRows().get(0);
        // With no response there is no status, and -1 is stored.
        assertEquals(-1, row.getResultCode());
        assertEquals("c/login_website", row.getAction());
        // The query action comes first, then the form fields, joined with "&".
        assertEquals("action=c/login_website&user=alice", row.getArguments());
    }
}
