/*
 * Builds protobuf OCInformationPacket.Group messages to send to the server. The public
 * constructor, given true, fills the login, msgInfo, user and group fields with empty or zero
 * defaults. Each build method then creates a new group and overwrites the group field with it. Any
 * parts a method does not rebuild are taken from the shared fields. Instances therefore carry
 * state between calls, and the order of calls decides what each packet contains.
 */
package com.eltevio.netty.packet;

import com.eltevio.netty.bean.OCInformationPacket;

public class PacketFactory {

    /**
     * Set only by the request constructor. buildLoginGroup builds a local Login and does not
     * assign it here, so message and signalling packets carry this default login with LoginState
     * Request.
     */
    private OCInformationPacket.Login login;
    /**
     * Overwritten by buildMessageResponse, buildMessageResponseNoTo and buildSignallingGroup. A
     * later buildLoginGroup therefore embeds the msgInfo from the most recent of those calls.
     */
    private OCInformationPacket.MsgInfo msgInfo;
    private OCInformationPacket.Group.User user;
    private OCInformationPacket.Group group;



    private PacketFactory() {
    }

    /**
     * With false, all four fields stay null. Generated protobuf setters reject null with
     * NullPointerException, so the build methods then fail on setMsgInfo, setLogin or addUserList.
     */
    public PacketFactory(boolean isRequest) {
        // Every string is set to "" and every number to 0 because protobuf string setters do not
        // accept null.
        if (isRequest) {   //请求数据的默认值
            login = OCInformationPacket.Login.newBuilder()
                    .setUserName("")
                    .setUserPwd("")
                    .setAppKind("")
                    .setPhone("")
                    .setPhoneUid("")
                    .setSessionId("")
                    .setDeviceId("")
                    .setDeviceType("")
                    .setAppVersion("")
                    .setGpsLng("")
                    .setGpsLat("")
                    .setLocAddr("")
                    .setLoginState(OCInformationPacket.Login.LoinEnum.Request)
                    .setFeedBackInfo("")
                    .build();

            msgInfo = OCInformationPacket.MsgInfo.newBuilder()
                    .setSendUser("")
                    .setSendToUser("")
                    .setMesType("")
                    .setSendTime("")
                    .setDeviceType("")
                    .setDeviceId("")
                    .setGpsLat("")
                    .setGpsLng("")
                    .setLocAddr("")
                    .setSendUserName("")
                    .setSendTxId(0)
                    .setXKind("")
                    .setXId(0)
                    .setXLen(0)
                    .setAppKind("")
                    .setSendInfo("")
                    .setMesId(0)
                    .setPushId(0)
                    .build();

            user = OCInformationPacket.Group.User.newBuilder()
                    .setPhoneUid("")
                    .setUserName("")
                    .setUserPwd("")
                    .setAppKind("")
                    .setEmail("")
                    .setPhone("")
                    .setSessionId("")
                    .setTxId("")
                    .setUserRole("")
                    .setDeviceId("")
                    .setDeviceType("")
                    .setChannelId("")
                    .setStartLoginTime("")
                    .setEndLoginTime("")
                    .setGpsLng("")
                    .setGpsLat("")
                    .setLocAddr("")
                    .build();

            // The default group is tagged ReuqestToConnect with ServerConnectEnum Request, and its
            // user list holds the single default user.
            group = OCInformationPacket.Group.newBuilder()
                    .setLogin(login)
                    .setMsgInfo(msgInfo)
                    .setMsgEnum(OCInformationPacket.MsgEnum.ReuqestToConnect)
                    .setServerConnectEnum(OCInformationPacket.Group.ServerConnectEnum.Request)
                    .addUserList(user)
                    .build();
        }
    }

    //请求登陆netty
    public OCInformationPacket.Group buildLoginGroup(String appKey, String appKind, String sessionId,
                                                     String phoneUid, String userName, String userPwd,
                                                     String deviceId, String appVersion) {

        // Each null argument is replaced by "". Note the mapping: appKey fills PhoneUid and
        // phoneUid fills Phone. For example, appKey "k1" and phoneUid "p1" give a Login with
        // phoneUid "k1" and phone "p1". DeviceType is always "android", and the GPS and address
        // fields stay empty.
        OCInformationPacket.Login login = OCInformationPacket.Login.newBuilder()
                .setUserName(userName == null ? "" : userName)
                .setUserPwd(userPwd == null ? "" : userPwd)
                .setPhoneUid(appKey == null ? "" : appKey)
                .setAppKind(appKind == null ? "" : appKind)
                .setSessionId(sessionId == null ? "" : sessionId)
                .setPhone(phoneUid == null ? "" : phoneUid)
                .setDeviceId(deviceId == null ? "" : deviceId)
                .setDeviceType("android")
                .setAppVersion(appVersion == null ? "" : appVersion)
                .setGpsLng("")
                .setGpsLat("")
                .setLocAddr("")
                .setLoginState(OCInformationPacket.Login.LoinEnum.Request)
                .setFeedBackInfo("")
                .build();

        // Uses the local login but the shared msgInfo and user fields. Right after construction
        // the message info is the all-empty default.
        group = OCInformationPacket.Group.newBuilder()
                .setLogin(login)
                .setMsgInfo(msgInfo)
                .setMsgEnum(OCInformationPacket.MsgEnum.CheckToLogin)
                .setServerConnectEnum(OCInformationPacket.Group.ServerConnectEnum.Success)
                .addUserList(user)
                .build();

        System.out.println("OCInformationPacket.MsgEnum.CheckToLogin = "+OCInformationPacket.MsgEnum.CheckToLogin);
        return group;
    }

    //成功登陆后，返回消息给服务器
    public OCInformationPacket.Group buildMessageResponse(String userTxId, String phoneUid, int mesId, int pushId, String appKind) {

        // Unlike buildLoginGroup, the arguments go straight to the setters, so a null userTxId,
        // phoneUid or appKind throws NullPointerException. appKind fills MesType while AppKind is
        // "". A fresh builder is used, so fields not set here (sendUserName, sendTxId, xKind, xId,
        // xLen) take protobuf defaults rather than the constructor's values. The result replaces
        // the shared msgInfo field.
        msgInfo = OCInformationPacket.MsgInfo.newBuilder()
                .setSendUser(userTxId)
                .setSendToUser(phoneUid)
                .setSendInfo("")
                .setMesType(appKind)
                .setSendTime("")
                .setAppKind("")
                .setGpsLng("")
                .setGpsLat("")
                .setLocAddr("")
                .setDeviceId("")
                .setDeviceType("")
                .setMesId(mesId)
                .setPushId(pushId)
                .build();

        // Example: mesId 12 and pushId 3 give a MessageResponse group whose msgInfo carries 12 and
        // 3, with login and user still the constructor defaults.
        group = OCInformationPacket.Group.newBuilder()
                .setLogin(login)
                .setMsgInfo(msgInfo)
                .setMsgEnum(OCInformationPacket.MsgEnum.MessageResponse)
                .setServerConnectEnum(OCInformationPacket.Group.ServerConnectEnum.Success)
                .addUserList(user)
                .build();

        return group;
    }

    //成功登陆后，返回消息给服务器，不带接收方
    public OCInformationPacket.Group buildMessageResponseNoTo(String userTxId, int mesId, int pushId, String appKind) {

        // Same packet as buildMessageResponse except that SendToUser is fixed to ""; a null
        // userTxId or appKind still throws.
        msgInfo = OCInformationPacket.MsgInfo.newBuilder()
                .setSendUser(userTxId)
                .setSendToUser("")
                .setSendInfo("")
                .setMesType(appKind)
                .setSendTime("")
                .setAppKind("")
                .setGpsLng("")
                .setGpsLat("")
                .setLocAddr("")
                .setDeviceId("")
                .setDeviceType("")
                .setMesId(mesId)
                .setPushId(pushId)
                .build();

        group = OCInformationPacket.Group.newBuilder()
                .setLogin(login)
                .setMsgInfo(msgInfo)
                .setMsgEnum(OCInformationPacket.MsgEnum.MessageResponse)
                .setServerConnectEnum(OCInformationPacket.Group.ServerConnectEnum.Success)
                .addUserList(user)
                .build();

        return group;
    }

    //信令消息
    public OCInformationPacket.Group buildSignallingGroup() {

        // The payload is the fixed SendInfo string with mesId and pushId 0. This msgInfo also
        // replaces the shared field, so a following buildLoginGroup includes it.
        msgInfo = OCInformationPacket.MsgInfo.newBuilder()
                .setSendUser("")
                .setSendToUser("")
                .setSendInfo("00101")
                .setMesType("")
                .setSendTime("")
                .setAppKind("")
                .setGpsLng("")
                .setGpsLat("")
                .setLocAddr("")
                .setDeviceId("")
                .setDeviceType("")
                .setMesId(0)
                .setPushId(0)
                .build();

        // Tagged Signalling with ServerConnectEnum Success; login and user come from the shared
        // fields.
        group = OCInformationPacket.Group.newBuilder()
                .setLogin(login)
                .setMsgInfo(msgInfo)
                .setMsgEnum(OCInformationPacket.MsgEnum.Signalling)
                .setServerConnectEnum(OCInformationPacket.Group.ServerConnectEnum.Success)
                .addUserList(user)
                .build();

        return group;
    }



}
