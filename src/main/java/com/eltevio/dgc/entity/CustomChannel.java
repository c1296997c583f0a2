/*
 * Wraps a single Channel reference; the constructor and setter store it as given, so changes to
 * that Channel show through.
 */
package com.eltevio.dgc.entity;

import com.eltevio.db.bean.Channel;

public class CustomChannel {

    private Channel mChannel;

    public CustomChannel(Channel channel) {
        this.mChannel = channel;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public void setChannel(Channel channel) {
        this.mChannel = channel;
    }
}
