package com.eltevio.superlink;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The X5 web view of the link pages: links open in the view itself and each page title is handed
 * to the title callback.
 */
public class SuperLinkWebView extends WebView {
    /**
     * Set: the web views built afterwards use the system core; clear: the X5 core. SuperLinkFragment
     * applies it before it builds its view.
     */
    public static boolean coreFlag;

    public SuperLinkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain WebViewClient keeps navigation to links inside this view.
        setWebViewClient(new WebViewClient());
    }

    public void setTitleCallback(TitleCallback callback) {
        // Replaces any chrome client set before; callback must not be null.
        setWebChromeClient(new TitleChromeClient(callback));
    }

    public interface TitleCallback {
        void onReceivedTitle(String title);
    }

    static class TitleChromeClient extends WebChromeClient {
        final TitleCallback callback;

        TitleChromeClient(TitleCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Called for each page title the view receives.
            callback.onReceivedTitle(title);
        }
    }
}
