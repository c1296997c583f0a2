package com.eltevio.dgc.fragment;

import android.os.Bundle;
import android.view.View;

import com.eltevio.dgc.activity.basic.BaseFragment;
import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.dgc.widget.custom.OCTitleLayout;
import com.eltevio.superlink.SuperLinkWebView;
import com.tencent.smtt.sdk.QbSdk;

import ibuger.jiyishequ.R;

/**
 * A web page ("load_url") under a title bar that shows when "super_link_show_title" is "1". Without a
 * network, reload and retry show the offline notice (focusView) instead; touching it loads again.
 */
public class SuperLinkFragment extends BaseFragment {
    SuperLinkWebView webView;
    OCTitleLayout titleBar;
    View focusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web engine is chosen in onCreate, before the layout creates the web view. With
        // coreFlag set the system WebView is forced; otherwise that choice is lifted.
        if (SuperLinkWebView.coreFlag) {
            QbSdk.forceSysWebView();
        } else {
            QbSdk.unForceSysWebView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.super_link_fragment;
    }

    @Override
    public void initView(View view) {
        webView = (SuperLinkWebView) view.findViewById(R.id.super_link_web);
        titleBar = (OCTitleLayout) view.findViewById(R.id.super_link_title);
        focusView = view.findViewById(R.id.super_link_offline);
        // The arguments must be present and hold "title" and "load_url"; getArguments() is
        // dereferenced without a check.
        titleBar.setTitleText(getArguments().getString("title"));
        titleBar.getRightBtn().setText(R.string.screens_reload);
        titleBar.getLeftBtn().setOnClickListener(new BackClickListener(this));
        titleBar.getRightBtn().setOnClickListener(new ReloadClickListener(this));
        titleBar.setOnClickListener(new EmptyClickListener(this));
        titleBar.setOnLongClickListener(new CoreSwitchLongClickListener(this));
        focusView.setOnTouchListener(new TouchFocusListener(this));
        view.findViewById(R.id.super_link_retry).setOnClickListener(new RetryClickListener(this));
        webView.setTitleCallback(new WebTitleListener(this));
        // The first load is posted to the view's queue, so it runs after initView has returned.
        view.post(new RefreshRunnable(this));
    }

    @Override
    public void loadData() {
        // This hides the offline notice that reload() may have shown.
        focusView.setVisibility(View.GONE);
        webView.loadUrl(getArguments().getString("load_url"));
    }

    /**
     * This only checks that a network is connected; the page itself may still fail to load.
     */
    boolean isReady() {
        return NetworkUtils.isNetworkAvailable();
    }

    /** Called instead of loading when there is no network: 0 from reload, 1 from retry. */
    void reload(int from) {
        // The notice is made focusable and focused so it gets the touch that loads the page again.
        focusView.setVisibility(View.VISIBLE);
        focusView.setFocusable(true);
        focusView.requestFocus();
        // Any value of from other than 0 gives the retry message.
        showToast(getString(from == 0 ? R.string.screens_reload_offline : R.string.screens_retry_offline));
    }

    void showTitleBar(boolean show) {
        titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Back goes back in the page, or closes the screen when there is nothing to go back to. */
    void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
    }
}
