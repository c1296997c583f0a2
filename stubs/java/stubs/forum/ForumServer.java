// Stand-in for the forum server behind the code's *.forum.example addresses (v1.forum.example and the others in stubs/hosts).
package stubs.forum;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A small HTTP server on 127.0.0.1:80 answering the forum actions that the app calls, over its own
 * data seeded from stubs/forum-data.json (read from the project directory).
 */
public final class ForumServer {

    private ForumServer() {
    }

    /**
     * Starts the server once per JVM; later calls do nothing. A system property marks it, since each
     * Robolectric sandbox loads this class anew.
     */
    public static synchronized void ensureStarted() {
        if (System.getProperty("stubs.forum.started") != null) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "forum-data.json"), StandardCharsets.UTF_8)) {
            ForumData data = new Gson().fromJson(reader, ForumData.class);
            HttpServer started = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            started.createContext("/jiyishequ", new ForumHandler(data));
            started.start();
            System.setProperty("stubs.forum.started", "true");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
