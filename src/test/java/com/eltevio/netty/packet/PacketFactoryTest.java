/*
 * Round-trips packets built by PacketFactory through protobuf bytes. Each test serializes the
 * built Group with toByteArray, parses it back with Group.parseFrom and checks the fields, so what
 * is checked is what would go on the wire rather than the builder objects.
 */
package com.eltevio.netty.packet;

import com.eltevio.netty.bean.OCInformationPacket.Group;
import com.eltevio.netty.bean.OCInformationPacket.Login;
import com.eltevio.netty.bean.OCInformationPacket.MsgEnum;
import com.eltevio.netty.bean.OCInformationPacket.MsgInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PacketFactoryTest {

    @Test
    public void loginGroupReadsBackWithTheUserAndBlanksForMissingValues() throws Exception {
        Group group = Group.parseFrom(new PacketFactory(true)
                .buildLoginGroup("u7", "bbs", null, "138", "ann", null, "dev1", "2.1").toByteArray());
        Login login = group.getLogin();
        assertEquals(MsgEnum.CheckToLogin, group.getMsgEnum());
        assertEquals(Group.ServerConnectEnum.Success, group.getServerConnectEnum());
        assertEquals("u7", login.getPhoneUid());
        assertEquals("138", login.getPhone());
        assertEquals("ann", login.getUserName());
        assertEquals("", login.getUserPwd());
        assertEquals("", login.getSessionId());
        assertEquals("android", login.getDeviceType());
        assertEquals(Login.LoinEnum.Request, login.getLoginState());
        // The login group is expected to carry exactly one user-list entry besides the Login
        // itself.
        assertEquals(1, group.getUserListCount());
    }

    @Test
    public void messageResponseReadsBackAddressedToTheSender() throws Exception {
        MsgInfo info = Group.parseFrom(new PacketFactory(true)
                .buildMessageResponse("u7", "u2", 7, 9, "bbs").toByteArray()).getMsgInfo();
        assertEquals("u7", info.getSendUser());
        assertEquals("u2", info.getSendToUser());
        assertEquals(7, info.getMesId());
        assertEquals(9, info.getPushId());
        assertEquals("bbs", info.getMesType());
    }

    @Test
    public void signallingGroupReadsBack() throws Exception {
        Group group = Group.parseFrom(new PacketFactory(true).buildSignallingGroup().toByteArray());
        assertEquals(MsgEnum.Signalling, group.getMsgEnum());
        // The signalling packet is expected to carry this fixed send-info string.
        assertEquals("00101", group.getMsgInfo().getSendInfo());
    }
}
