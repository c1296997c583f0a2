package com.eltevio.dgc.util.post;

import com.eltevio.dgc.MainApplication;

import ibuger.jiyishequ.R;

public class PostTypeNames {

    /** 1 is the name for reward posts (type 64), 2 for trade posts (type 32). */
    public static String getName(int kind) {
        // Any kind other than 1, including 0, gives the trade name.
        return MainApplication.getInstance().getString(kind == 1 ? R.string.core_post_type_reward : R.string.core_post_type_trade);
    }
}
