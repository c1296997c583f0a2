// Stand-in for the push server the app's NettyConnector dials (AppConfig's netty host and port), on 127.0.0.1.
package stubs.push;

import com.eltevio.netty.bean.OCInformationPacket.Group;
import com.eltevio.netty.bean.OCInformationPacket.Login;
import com.eltevio.netty.bean.OCInformationPacket.MsgEnum;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

/**
 * Asks each new connection to log in, records the user (login phone_uid) and confirms, relays a PushMessage to the
 * connection of its send_to_user, keeps the MessageResponse acknowledgements and answers Signalling.
 */
public class PushServer {
    final Map<String, Channel> users = new ConcurrentHashMap<>();
    final List<String> logins = new CopyOnWriteArrayList<>();
    final List<Group> acks = new CopyOnWriteArrayList<>();
    final AtomicInteger connections = new AtomicInteger();
    EventLoopGroup group;
    Channel server;

    /** Listens on 127.0.0.1:port (0 = any free port) and returns the port. */
    public int start(int port) throws InterruptedException {
        group = new NioEventLoopGroup(1);
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new Initializer(this)).bind("127.0.0.1", port).sync().channel();
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    public void stop() {
        server.close().syncUninterruptibly();
        group.shutdownGracefully().syncUninterruptibly();
    }

    /** Users in the order they logged in (a user again for each new login). */
    public List<String> getLogins() {
        return logins;
    }

    public List<Group> getAcks() {
        return acks;
    }

    public int getConnectionCount() {
        return connections.get();
    }

    /** Relays a message to the connection of its send_to_user; false when that user is not connected. */
    public boolean send(Group message) {
        Channel channel = users.get(message.getMsgInfo().getSendToUser());
        if (channel == null) {
            return false;
        }
        channel.writeAndFlush(message);
        return true;
    }

    /** Closes the connection of a user. */
    public void drop(String user) {
        Channel channel = users.remove(user);
        if (channel != null) {
            channel.close();
        }
    }

    static class Initializer extends ChannelInitializer<SocketChannel> {
        final PushServer owner;

        Initializer(PushServer owner) {
            this.owner = owner;
        }

        @Override
        protected void initChannel(SocketChannel ch) {
            ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                    new ProtobufDecoder(Group.getDefaultInstance()),
                    new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), new Handler(owner));
        }
    }

    static class Handler extends SimpleChannelInboundHandler<Group> {
        final PushServer owner;

        Handler(PushServer owner) {
            this.owner = owner;
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            owner.connections.incrementAndGet();
            ctx.writeAndFlush(Group.newBuilder().setMsgEnum(MsgEnum.ReuqestToConnect)
                    .setServerConnectEnum(Group.ServerConnectEnum.Request).build());
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Group group) {
            switch (group.getMsgEnum()) {
                case CheckToLogin:
                    String user = group.getLogin().getPhoneUid();
                    owner.users.put(user, ctx.channel());
                    owner.logins.add(user);
                    ctx.writeAndFlush(Group.newBuilder().setMsgEnum(MsgEnum.CheckToLogin)
                            .setLogin(group.getLogin().toBuilder().setLoginState(Login.LoinEnum.Success))
                            .setServerConnectEnum(Group.ServerConnectEnum.Success).build());
                    break;
                case PushMessage:
                    owner.send(group);
                    break;
                case MessageResponse:
                    owner.acks.add(group);
                    break;
                case Signalling:
                    ctx.writeAndFlush(group);
                    break;
                default:
            }
        }
    }
}
