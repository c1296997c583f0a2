package com.eltevio.api;

import com.eltevio.dgc.netmonitor.NetErrorLogger;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one OkHttpClient of the app; every failed request is written to the error log.
 */
public class HttpClientManager {

    /**
     * Created when the class loads, so every caller shares this one client and its connection
     * pool.
     */
    private static final HttpClientManager INSTANCE = new HttpClientManager();

    /**
     * An application interceptor sees each call once, with the request as the caller built it.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new ErrorLogInterceptor())
            .build();

    public static HttpClientManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Logs a request that ends with an HTTP error code or an I/O failure (code -1, rethrown)
     * through NetErrorLogger.
     */
    static final class ErrorLogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Taken before proceed, so the logged time covers the whole exchange, including one
            // that throws.
            long start = System.currentTimeMillis();
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                // Logged with code -1, then rethrown so the caller still sees the failure.
                logError(request, -1, e.toString(), start);
                throw e;
            }
            // Codes outside 200..299 are logged, but the response is still returned unchanged and
            // its body is left unread.
            if (!response.isSuccessful()) {
                logError(request, response.code(), response.message(), start);
            }
            return response;
        }

        private void logError(Request request, int code, String message, long start) {
            // action is null when the URL has no "action" parameter. The duration is in
            // milliseconds.
            NetErrorLogger.insertErrorInfo(arguments(request), code, message, request.url().toString(),
                    request.url().queryParameter("action"), System.currentTimeMillis() - start);
        }

        /** The query string, followed by the form fields of a form post. */
        private String arguments(Request request) {
            String query = request.url().query();
            // A URL without a query starts from "", so form fields then begin with '&'. Example:
            // query "a=1" with form field b=2 gives "a=1&b=2".
            StringBuilder arguments = new StringBuilder(query == null ? "" : query);
            if (request.body() instanceof FormBody) {
                FormBody form = (FormBody) request.body();
                for (int i = 0; i < form.size(); i++) {
                    arguments.append('&').append(form.name(i)).append('=').append(form.value(i));
                }
            }
            return arguments.toString();
        }
    }
}
