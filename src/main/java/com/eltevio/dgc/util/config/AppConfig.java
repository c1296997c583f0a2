/*
 * One eagerly created instance reads and writes the app-private "app_config" preferences file.
 * String values pass through get and put, while ints are read and written directly. The
 * preferences object is fetched afresh on each call.
 */
package com.eltevio.dgc.util.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;

import ibuger.jiyishequ.R;

/**
 * The app's settings, kept in SharedPreferences; each getter has a default for an unset value.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return MainApplication.getInstance().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    private String get(String key, String def) {
        return prefs().getString(key, def);
    }

    private void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter right after a setter sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    /** Null when unset. */
    public String getNettyHost() {
        return get("netty_host", null);
    }

    public void setNettyHost(String host) {
        put("netty_host", host);
    }

    /** 0 when unset. */
    public int getNettyPort() {
        return prefs().getInt("netty_port", 0);
    }

    public void setNettyPort(int port) {
        prefs().edit().putInt("netty_port", port).apply();
    }

    /** The style of list headers, see FormatPatterns. */
    public int getFormatStyle() {
        // The default 0 selects the first pattern in FormatPatterns, "%1$s (%2$d)".
        return prefs().getInt("format_style", 0);
    }

    /** Coins per yuan. */
    public int getCurrencyRate() {
        // With the default 100, an amount of 5 yuan is 500 coins.
        return prefs().getInt("currency_rate", 100);
    }

    public String getCurrencyName() {
        return get("currency_name", MainApplication.getInstance().getString(R.string.core_currency_name));
    }

    public String getUrlSuffix() {
        return get("url_suffix", "");
    }

    public String getUid() {
        // Empty rather than null when unset. PersonalActivity sends it as the requesting uid.
        return get("uid", "");
    }

    public void setUid(String uid) {
        put("uid", uid);
    }

    public String getUserName() {
        return get("user_name", "");
    }

    public void setUserName(String name) {
        put("user_name", name);
    }

    public String getAppKind() {
        return get("app_kind", MainApplication.getInstance().getString(R.string.ibg_kind));
    }

    /** "#rrggbb". */
    public String getThemeColor() {
        // OCTitleLayout parses this with Color.parseColor, which throws on a value it cannot read.
        return get("theme_color", "#2e8bd8");
    }
}
