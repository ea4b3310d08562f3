/*
 * Persists small pieces of login, profile, chat, order and display state as key-value pairs in
 * Android SharedPreferences so they survive app restarts. Each setter opens a named private
 * preferences file through the context from TtApplication.getInstance(), writes one value through
 * an editor and commits it. Its matching getter opens the same file and reads the same key,
 * falling back to a default when nothing was saved. The methods share no fields, only the files on
 * storage, so a getter sees a value only if its file name and key match the setter's exactly.
 * clear() chains several setters to reset the session on logout.
 */
package com.obvirel.car_modification.tool;

import android.app.Activity;
import android.content.SharedPreferences;

import com.obvirel.car_modification.application.TtApplication;

/**
 * Stateless holder of static methods; every call looks up its preferences file afresh and nothing
 * is cached in the class, so no setup call is needed before using any method.
 */
public class SharedPreferenceTool {

    //保存用户的token
    public static void putToken(String token) {
        // The token is the only value in file "usertoken", under key "token"; getToken must use
        // this same pair to read it back.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("usertoken", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("token", token);
        // commit, unlike apply, performs the write synchronously on the calling thread, so each
        // setter in this class does storage I/O before it returns.
        editor.commit();
    }

    //退出账号时清空登录时保存的信息
    public static void clear() {
        // Logout overwrites these four profile values rather than removing their keys. Other saved
        // data, such as the user key, identifier, user id, phone and order ids, is left as it was.
        SharedPreferenceTool.putusernickName("");
        SharedPreferenceTool.putToken("");
        SharedPreferenceTool.putSex("");
        SharedPreferenceTool.putuserAvatar("");
        // Each call above commits on its own, so the five writes are not one atomic update.
        // Setting the flag last means it is written only after the profile values have been
        // overwritten.
        SharedPreferenceTool.putExitLogin(true);
    }

    public static void putExitLogin(boolean str) {
        // Kept as a boolean in its own file "isExitLogin" under "isExitLoginKey", separate from
        // the token file.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("isExitLogin", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isExitLoginKey", str);
        editor.commit();
    }

    public static boolean getExitLogin() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("isExitLogin", Activity.MODE_PRIVATE);
        // Defaults to true, so on a fresh install the app reads the user as logged out until
        // putExitLogin(false) is called. clear() writes the same true value on logout.
        return preferences.getBoolean("isExitLoginKey", true);
    }

    //获取用户的token
    public static String getToken() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("usertoken", Activity.MODE_PRIVATE);
        // Falls back to an empty string, not null, when no token was saved. Passing null to
        // putToken removes the key, per the SharedPreferences editor contract, so this default is
        // returned in that case too.
        return preferences.getString("token", "");
    }

    //保存用户的标示key
    public static void putKey(String token) {
        // The parameter is named token, but the value is stored as the user key in file "userkey"
        // under "key", which is the pair getKey reads.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("userkey", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("key", token);
        editor.commit();
    }

    //保存用户的UserSig
    public static void putUserSig(String userSig) {
        // getUserSig reads with the same file-name and key literals used here, so the two methods
        // must be changed together.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("", userSig);
        editor.commit();
    }

    //获取用户的UserSig
    public static String getUserSig() {
        // Opens the file and reads the value in a single expression; the last argument is the
        // value returned when nothing was saved.
        return TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE).getString("", "");
    }

    //获取用户的Identifier
    public static String getIdentifier() {
        // Reads file "identifier", key "identifierkey", which putIdentifier writes; before any
        // save it returns an empty string.
        return TtApplication.getInstance().getSharedPreferences("identifier", Activity.MODE_PRIVATE).getString("identifierkey", "");
    }

    //保存用户的Identifier
    public static void putIdentifier(String string) {
        // Must stay paired with getIdentifier's file name and key, or reads fall back to the
        // default.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("identifier", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("identifierkey", string);
        editor.commit();
    }

    //获取用户的标示key
    public static String getKey() {
        // Reads the pair written by putKey; clear() does not reset it, so it survives logout.
        return TtApplication.getInstance().getSharedPreferences("userkey", Activity.MODE_PRIVATE).getString("key", "");
    }

    //保存头像
    public static void putuserAvatar(String s) {
        // The avatar value lives in file "useravatar" under "avatar"; clear() overwrites it on
        // logout.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("useravatar", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("avatar", s);
        editor.commit();
    }

    //获取头像
    public static String getuserAvatar() {
        // Returns an empty string both after clear() and when no avatar was ever saved.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("useravatar", Activity.MODE_PRIVATE);
        return preferences.getString("avatar", "");
    }

    //保存昵称
    public static void putusernickName(String s) {
        // The profile nickname is stored in file "usernickName" under "nickName". It is distinct
        // from the message nickname kept by putMessageNickName, and only this one is reset by
        // clear().
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("usernickName", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("nickName", s);
        editor.commit();
    }

    //获取昵称
    public static String getusernickName() {
        // Reads the pair written by putusernickName.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("usernickName", Activity.MODE_PRIVATE);
        return preferences.getString("nickName", "");
    }

    //保存OpenId
    public static void putOpenId(String s) {
        // Stored in its own file "OpenId" under "OpenIdKey"; it is not reset by clear().
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("OpenId", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("OpenIdKey", s);
        editor.commit();
    }

    //获取OpenId
    public static String getOpenId() {
        // Reads the value written by putOpenId, or an empty string if none was saved.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("OpenId", Activity.MODE_PRIVATE);
        return preferences.getString("OpenIdKey", "");
    }

    //保存ScOrderId
    public static void putScOrderId(String s) {
        // Stored under key "ScOrderIdKey"; getScOrderId reads the same file and key.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ScOrderIdKey", s);
        editor.commit();
    }

    //获取ScOrderId
    public static String getScOrderId() {
        // Returns an empty string until putScOrderId has run.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        return preferences.getString("ScOrderIdKey", "");
    }

    //保存订单id
    public static void putOrderId(String s) {
        // The order id has its own file "OrderId" with key "OrderIdKey".
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("OrderId", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("OrderIdKey", s);
        editor.commit();
    }

    //获取订单id
    public static String getOrderId() {
        // Reads the pair written by putOrderId.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("OrderId", Activity.MODE_PRIVATE);
        return preferences.getString("OrderIdKey", "");
    }

    //保存DisId
    public static void putoDisId(String s) {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("", s);
        editor.commit();
    }

    //获取DisId
    public static String getDisId() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        return preferences.getString("", "");
    }

    //保存车辆id
    public static void putCarId(String s) {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("", s);
        editor.commit();
    }

    //获取车辆id
    public static String getCarId() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        return preferences.getString("", "");
    }

    //保存支付宝订单id
    public static void putZFBOrderId(String s) {
        // Stored under key "zfbOrderIdKey"; getZFBOrderId must open the same file to find it.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("zfbOrderIdKey", s);
        editor.commit();
    }

    //获取支付宝订单id
    public static String getZFBOrderId() {
        // Returns an empty string until putZFBOrderId has run.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        return preferences.getString("zfbOrderIdKey", "");
    }

    //保存用户id
    public static void putuserId(String s) {
        // Writes into file "userId"; getuserId reads with the same file name and key literal.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("userId", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("", s);
        editor.commit();
    }

    //获取用户id
    public static String getuserId() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("userId", Activity.MODE_PRIVATE);
        return preferences.getString("", "");
    }


    //保存主播id
    public static void putzhuBoId(String s) {
        // Stored under key "idKey"; getzhuBoId reads the same file and key.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("idKey", s);
        editor.commit();
    }

    //获取主播id
    public static String getzhuBoId() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        return preferences.getString("idKey", "");
    }

    //保存主播userid
    public static void putzhuBoUserId(String s) {
        // Stored in file "Userid" under "UseridKey"; getzhuBoUserId reads this pair.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("Userid", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("UseridKey", s);
        editor.commit();
    }

    //获取主播userid
    public static String getzhuBoUserId() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("Userid", Activity.MODE_PRIVATE);
        return preferences.getString("UseridKey", "");
    }

    //保存isSelf
    public static void putIsSelf(boolean s) {
        // Boolean flag kept alone in file "isSelf" under "isSelfKey".
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("isSelf", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isSelfKey", s);
        editor.commit();
    }

    //获取isSelf
    public static boolean getIsSelf() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("isSelf", Activity.MODE_PRIVATE);
        // Defaults to false, so the flag reads false until putIsSelf(true) is called.
        return preferences.getBoolean("isSelfKey", false);
    }

    //保存性别
    public static void putSex(String s) {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("", s);
        editor.commit();
    }

    //获取性别
    public static String getSex() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        return preferences.getString("", "");
    }

    //保存isMyCall
    public static void putIsMyCall(boolean str) {
        // Boolean kept under key "isMyCallKey"; getIsMyCall reads the same file and key.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isMyCallKey", str);
        editor.commit();
    }

    //获取isMyCall
    public static boolean getIsMyCall() {
        // Defaults to false when the flag has never been saved.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        return preferences.getBoolean("isMyCallKey", false);
    }

    //保存直播拉流地址
    public static void putlivePullUrl(String str) {
        // The pull URL goes into file "livePullUrl" under "livePullUrlKey", the pair
        // getlivePullUrl reads.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("livePullUrl", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("livePullUrlKey", "" + str);
        editor.commit();
    }

    //获取直播拉流地址
    public static String getlivePullUrl() {
        // Returns an empty string until a URL has been saved.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("livePullUrl", Activity.MODE_PRIVATE);
        return preferences.getString("livePullUrlKey", "");
    }

    //保存是否首次显示
    public static void putisFirstShow(boolean str) {
        // Callers pass false once the first-show content has been seen; the flag is kept in file
        // "isFirstShow".
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("isFirstShow", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstShowKey", str);
        editor.commit();
    }

    //获取是否首次显示
    public static boolean getisFirstShow() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("isFirstShow", Activity.MODE_PRIVATE);
        // Defaults to true, so every read reports a first show until putisFirstShow(false) is
        // called. Clearing app data brings it back to true.
        return preferences.getBoolean("isFirstShowKey", true);
    }

    //保存是否首次运行
    public static void putisFirstRun(boolean str) {
        // Same pattern as putisFirstShow but in its own file "isFirstRun", so the two flags change
        // independently.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("isFirstRun", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstRunKey", str);
        editor.commit();
    }

    //获取是否首次运行
    public static boolean getisFirstRun() {
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("isFirstRun", Activity.MODE_PRIVATE);
        // Defaults to true: a fresh install reads as a first run until putisFirstRun(false) is
        // called.
        return preferences.getBoolean("isFirstRunKey", true);
    }

    //保存消息昵称
    public static void putMessageNickName(String s) {
        // The message nickname uses file "MessageNickName" and key "nickNamekey", so it never
        // collides with the profile nickname.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("MessageNickName", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("nickNamekey", s);
        editor.commit();
    }

    //获取消息昵称
    public static String getMessageNickName() {
        // Reads the pair written by putMessageNickName; clear() leaves it unchanged.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("MessageNickName", Activity.MODE_PRIVATE);
        return preferences.getString("nickNamekey", "");
    }

    //保存主页分类下标
    public static void putRecomendIndex(int index) {
        // Saves an int index into file "RecomendIndex"; the value is stored as given, and no range
        // check is done here.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("RecomendIndex", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("RecomendIndexkey", index);
        editor.commit();
    }

    //获取主页分类下标
    public static int getRecomendIndex() {
        // Defaults to 0 when no index was saved, which is the first position of whatever list the
        // caller indexes.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("RecomendIndex", Activity.MODE_PRIVATE);
        return preferences.getInt("RecomendIndexkey", 0);
    }

    //保存城市下标
    public static void putCityIndex(int index) {
        // Int index kept in file "CityIndex" under "CityIndexkey", with no bounds check.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("CityIndex", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("CityIndexkey", index);
        editor.commit();
    }

    //获取城市下标
    public static int getCityIndex() {
        // Defaults to 0 before any putCityIndex call.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("CityIndex", Activity.MODE_PRIVATE);
        return preferences.getInt("CityIndexkey", 0);
    }

    //保存Group群Id
    public static void putGroupId(String id) {
        // Group id stored in file "GroupId" under "GroupIdkey".
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("GroupId", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("GroupIdkey", id);
        editor.commit();
    }

    //获取Group群Id
    public static String getGroupId() {
        // Returns an empty string until putGroupId has run.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("GroupId", Activity.MODE_PRIVATE);
        return preferences.getString("GroupIdkey", "");
    }

    //保存ChatId
    public static void putChatId(String id) {
        // Chat id stored in file "chatid" under "chatidKey".
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("chatid", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("chatidKey", id);
        editor.commit();
    }

    //获取ChatId
    public static String getChatId() {
        // Reads the pair written by putChatId.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("chatid", Activity.MODE_PRIVATE);
        return preferences.getString("chatidKey", "");
    }

    //保存chatuserid
    public static void putChatUserId(String id) {
        // Stored in file "chatUserid" under "chatUseridKey".
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("chatUserid", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("chatUseridKey", id);
        editor.commit();
    }

    //获取ChatUserId
    public static String getChatUserId() {
        // Returns an empty string if putChatUserId was never called.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("chatUserid", Activity.MODE_PRIVATE);
        return preferences.getString("chatUseridKey", "");
    }

    //保存chatUseridentifiId
    public static void putChatUseridentifiId(String id) {
        // Stored in file "chatUseridentifiId" under "chatUseridentifiIdKey".
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("chatUseridentifiId", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("chatUseridentifiIdKey", id);
        editor.commit();
    }

    //获取ChatUseridentifiId
    public static String getChatUseridentifiId() {
        // Reads the pair written by putChatUseridentifiId.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("chatUseridentifiId", Activity.MODE_PRIVATE);
        return preferences.getString("chatUseridentifiIdKey", "");
    }

    //保存IsHome
    public static void putIsHome(boolean str) {
        // Boolean kept in file "IsHome" under "IsHomeKey".
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("IsHome", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IsHomeKey", str);
        editor.commit();
    }

    //获取IsHome
    public static boolean getIsHome() {
        // Defaults to false when never saved.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("IsHome", Activity.MODE_PRIVATE);
        return preferences.getBoolean("IsHomeKey", false);
    }

    //保存当前城市名称
    public static void putcityName(String types) {
        // Here the file is "cityNameKey" and the key is "cityName", the reverse of the naming used
        // elsewhere. getcityName must keep this exact pairing.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("cityNameKey", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("cityName", types);
        editor.commit();
    }

    //获取当前城市名称
    public static String getcityName() {
        // Returns an empty string until a city name has been saved.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("cityNameKey", Activity.MODE_PRIVATE);
        return preferences.getString("cityName", "");
    }

    //保存IsCall
    public static void putIsCall(boolean types) {
        // Boolean kept in file "iscall" under "iscallKey", separate from the isMyCall flag.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("iscall", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("iscallKey", types);
        editor.commit();
    }

    //获取IsCall
    public static boolean getIsCall() {
        // Defaults to false when never saved.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("iscall", Activity.MODE_PRIVATE);
        return preferences.getBoolean("iscallKey", false);
    }

    //保存type
    public static void putType(String s) {
        // Stored in file "type" under "typeKey" as a plain string; no parsing is done here.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("type", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("typeKey", s);
        editor.commit();
    }

    //获取type
    public static String getType() {
        // Reads the pair written by putType.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("type", Activity.MODE_PRIVATE);
        return preferences.getString("typeKey", "");
    }

    //保存手机号
    public static void putPhone(String s) {
        // Phone number stored in file "Phone" under "PhoneKey"; clear() does not reset it.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("Phone", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PhoneKey", s);
        editor.commit();
    }

    //获取手机号
    public static String getPhone() {
        // Returns an empty string until putPhone has run.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("Phone", Activity.MODE_PRIVATE);
        return preferences.getString("PhoneKey", "");
    }

    //保存VipStatus
    public static void putVipStatus(String s) {
        // Although the method is named VipStatus, it writes to file "memberStatus" under
        // "memberStatusKey"; getVipStatus reads the same pair.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("memberStatus", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("memberStatusKey", s);
        editor.commit();
    }

    //获取VipStatus
    public static String getVipStatus() {
        // Returns the status string exactly as saved; no interpretation happens here.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("memberStatus", Activity.MODE_PRIVATE);
        return preferences.getString("memberStatusKey", "");
    }

    //保存VipDate
    public static void putVipDate(String s) {
        // The expiry value is stored as an opaque string in file "memberExpiryDate"; it is never
        // parsed or validated here.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("memberExpiryDate", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("memberExpiryDateKey", s);
        editor.commit();
    }

    //获取VipDate
    public static String getVipDate() {
        // Returns the saved string unchanged, or an empty string if none was saved.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("memberExpiryDate", Activity.MODE_PRIVATE);
        return preferences.getString("memberExpiryDateKey", "");
    }

    //保存OssUrl
    public static void putossUrl(String s) {
        // Stored under key "ossUrlKey"; getossUrlKey reads the same file and key.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ossUrlKey", s);
        editor.commit();
    }

    //获取OssUrl
    public static String getossUrlKey() {
        // Despite its name, the getter returns the stored URL value, not the key.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("", Activity.MODE_PRIVATE);
        return preferences.getString("ossUrlKey", "");
    }

    //保存实名认证状态
    public static void putidCardStatus(String s) {
        // Status string stored in file "idCardStatus" under "idCardStatusKey".
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("idCardStatus", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("idCardStatusKey", s);
        editor.commit();
    }

    //获取实名认证状态
    public static String getidCardStatus() {
        // Reads the pair written by putidCardStatus.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("idCardStatus", Activity.MODE_PRIVATE);
        return preferences.getString("idCardStatusKey", "");
    }

    //保存屏幕宽度
    public static void putScreenWidth(int s) {
        // Saves the width as an int in file "ScreenWidth"; the value is taken as given.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("ScreenWidth", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("ScreenWidthkey", s);
        editor.commit();
    }

    //获取屏幕宽度
    public static int getScreenWidth() {
        // Returns 0 if putScreenWidth has not run yet, so callers reading early get 0.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("ScreenWidth", Activity.MODE_PRIVATE);
        return preferences.getInt("ScreenWidthkey", 0);
    }

    //保存屏幕高度
    public static void putScreenHeight(int s) {
        // Same pattern as putScreenWidth, in file "ScreenHeight" under "ScreenHeightkey".
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("ScreenHeight", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("ScreenHeightkey", s);
        editor.commit();
    }

    //获取屏幕高度
    public static int getScreenHeight() {
        // Returns 0 until putScreenHeight has saved a value.
        SharedPreferences preferences = TtApplication.getInstance().getSharedPreferences("ScreenHeight", Activity.MODE_PRIVATE);
        return preferences.getInt("ScreenHeightkey", 0);
    }
}
