package com.eltevio.dgc.fragment;

import android.view.View;

import com.eltevio.superlink.SuperLinkWebView;

class WebTitleListener implements SuperLinkWebView.TitleCallback {
    final SuperLinkFragment owner;

    WebTitleListener(SuperLinkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceivedTitle(String title) {
        // Titles are ignored while the title bar is not VISIBLE.
        if (this.owner.titleBar.getVisibility() == View.VISIBLE) {
            // The empty-string prefix turns a null title into the text "null" instead of passing
            // null.
            this.owner.titleBar.setTitleText("" + title);
            if (this.owner.webView != null && this.owner.webView.canGoBack()) {
                this.owner.titleBar.showBackStyle();
                // When back navigation is possible the right button is hidden (INVISIBLE),
                // keeping its layout space.
                this.owner.titleBar.rightButton.setVisibility(View.INVISIBLE);
                return;
            }
            this.owner.titleBar.showNormalStyle();
        }
    }
}
