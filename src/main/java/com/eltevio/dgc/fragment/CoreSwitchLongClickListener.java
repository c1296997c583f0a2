/*
 * On a long press, flips the static SuperLinkWebView.coreFlag and shows a toast with its new
 * value.
 */
package com.eltevio.dgc.fragment;

import android.view.View;

import com.eltevio.superlink.SuperLinkWebView;

class CoreSwitchLongClickListener implements View.OnLongClickListener {
    final SuperLinkFragment owner;

    CoreSwitchLongClickListener(SuperLinkFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        // coreFlag is static, so the flip changes the value seen by every reader of
        // SuperLinkWebView.coreFlag, not only this fragment.
        if (SuperLinkWebView.coreFlag) {
            SuperLinkWebView.coreFlag = false;
        } else {
            SuperLinkWebView.coreFlag = true;
        }
        // The toast label depends only on whether the owner's web view returns an X5 extension.
        // Both paths return true, so the long press is always consumed.
        if (this.owner.webView.getX5WebViewExtension() != null) {
            this.owner.showToast("X5 Core - " + SuperLinkWebView.coreFlag);
            return true;
        }
        this.owner.showToast("Sys Core - " + SuperLinkWebView.coreFlag);
        return true;
    }
}
