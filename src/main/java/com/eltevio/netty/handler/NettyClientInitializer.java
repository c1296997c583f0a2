/*
 * Sets up the pipeline of each new socket channel. Inbound bytes are split on their varint32
 * length prefix and parsed as OCInformationPacket.Group. Outbound messages are protobuf-encoded
 * and then length-prefixed. Idle events are raised, and everything ends at a NettyHandler bound to
 * the service.
 */
package com.eltevio.netty.handler;

import com.eltevio.netty.bean.OCInformationPacket;
import com.eltevio.netty.service.NotificationService;

import java.util.concurrent.TimeUnit;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * 通道的处理链：protobuf 拆包解码、编码，空闲检测（读空闲重连，全空闲发信令），最后交给 NettyHandler
 */
public class NettyClientInitializer extends ChannelInitializer<SocketChannel> {
    /**
     * After this long with no read, a reader-idle event fires.
     */
    static final int READER_IDLE_SECONDS = 180;
    /**
     * After this long with neither a read nor a write, an all-idle event fires.
     */
    static final int ALL_IDLE_SECONDS = 60;

    final NotificationService service;

    public NettyClientInitializer(NotificationService service) {
        this.service = service;
    }

    @Override
    protected void initChannel(SocketChannel ch) {
        ChannelPipeline pipeline = ch.pipeline();
        pipeline.addLast(new ProtobufVarint32FrameDecoder());
        pipeline.addLast(new ProtobufDecoder(OCInformationPacket.Group.getDefaultInstance()));
        // Outbound data passes these handlers from tail to head, so ProtobufEncoder turns the
        // message into bytes before the prepender adds the length.
        pipeline.addLast(new ProtobufVarint32LengthFieldPrepender());
        pipeline.addLast(new ProtobufEncoder());
        // A writer-idle time of 0 turns that event off.
        pipeline.addLast(new IdleStateHandler(READER_IDLE_SECONDS, 0, ALL_IDLE_SECONDS, TimeUnit.SECONDS));
        pipeline.addLast(new NettyHandler(service));
    }
}
