// Stand-in backend's account paths: SMS codes, login, profile, bindings, addresses, VIP and the OSS upload token.
package backend;

import static backend.ShopServer.obj;

import backend.ShopData.Address;
import backend.ShopData.Payment;
import backend.ShopData.User;
import backend.ShopData.VipGrade;
import backend.ShopServer.ApiError;
import backend.ShopServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

final class AccountApi {

    private AccountApi() {
    }

    static void register(ShopServer s) {
        ShopData d = s.data;

        s.pub("/api/sendSms.pub", r -> {
            String phone = phone(r.s("phone"));
            int type = r.i("smsType", 0);
            if (type < 1 || type > 3) throw new ApiError(400, "短信类型错误");
            // the login screen takes 6 digits; the 4-box screens (change phone, password) take 4
            String code = String.format(type == 3 ? "%06d" : "%04d", new Random().nextInt(type == 3 ? 1000000 : 10000));
            d.sms.put(phone + "/" + type, code);
            // The code is only printed to the server console and kept in d.sms; no text message is
            // sent, as a real SMS service would do.
            System.out.println("[shop server] SMS to " + phone + " (smsType " + type + "): " + code);
            return null;
        });

        s.pub("/api/phoneLogin.pub", r -> {
            String phone = phone(r.s("phone"));
            checkCode(d, phone, 3, r.s("code"));
            User u = d.userByPhone(phone);
            if (u == null) {
                u = new User();
                u.userId = d.id();
                u.phone = phone;
                u.nickName = "用户" + phone.substring(7);
                d.users.add(u);
            }
            u.key = UUID.randomUUID().toString().replace("-", "");
            String token = UUID.randomUUID().toString().replace("-", "");
            d.tokens.put(token, u.userId);
            return obj("token", token, "key", u.key, "userId", u.userId, "phone", u.phone, "avatar", d.url(u.avatar),
                    "nickName", u.nickName, "openId", u.openId, "unionId", u.unionId, "idCardStatus", u.idCardStatus,
                    "sex", u.sex, "birthday", u.birthday, "disId", u.disId, "status", "0");
        });

        s.pub("/api/setPwd.pub", r -> {
            String phone = phone(r.s("phone"));
            String password = r.s("password");
            if (password.length() < 6 || password.length() > 20) throw new ApiError(400, "密码长度为6-20位");
            checkCode(d, phone, 2, r.s("code"));
            User u = d.userByPhone(phone);
            if (u == null) throw new ApiError(404, "该手机号未注册");
            u.passwordHash = sha256(password);
            return null;
        });

        s.pub("/api/logout", r -> {
            if (r.token != null) d.tokens.remove(r.token);
            return null;
        });

        s.user("/api/user/detail", r -> {
            User u = r.user;
            return obj("userId", u.userId, "phone", u.phone, "nickName", u.nickName, "avatar", d.url(u.avatar),
                    "sex", u.sex, "birthday", u.birthday, "disId", u.disId, "disName", d.disName(u.disId),
                    "type", u.type, "idCardStatus", u.idCardStatus, "alipayUserId", u.alipayUserId,
                    "alipayName", u.alipayName, "unionId", u.unionId, "corporateCode", "", "ossUrl", d.base + "/",
                    "introduce", u.introduce);
        });

        s.user("/api/user/edit", r -> {
            User u = r.user;
            if (r.p.containsKey("nickName")) {
                String name = r.s("nickName");
                if (name.isEmpty() || name.length() > 18) throw new ApiError(400, "昵称长度为1-18个字");
                u.nickName = name;
            }
            if (r.p.containsKey("sex")) {
                if (!r.s("sex").matches("[01]")) throw new ApiError(400, "性别错误");
                u.sex = r.s("sex");
            }
            if (r.p.containsKey("birthday")) {
                String day = r.s("birthday");
                if (!day.matches("\\d{4}-\\d{2}-\\d{2}") || day.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) > 0) {
                    throw new ApiError(400, "生日格式错误");
                }
                u.birthday = day;
            }
            if (r.p.containsKey("disId")) u.disId = region(d, r.s("disId"));
            if (r.p.containsKey("avatar")) u.avatar = r.s("avatar");
            if (r.p.containsKey("introduce")) u.introduce = r.s("introduce");
            return null;
        });

        s.user("/api/usr/editAvatar", r -> {
            if (r.raw.isEmpty()) throw new ApiError(400, "请上传头像");
            r.user.avatar = r.raw;
            return d.url(r.raw);
        });

        s.user("/api/usr/changePhone", r -> {
            User u = r.user;
            String phone = phone(r.s("newPhone"));
            if (!r.s("oldPhone").isEmpty() && !r.s("oldPhone").equals(u.phone)) throw new ApiError(400, "原手机号不正确");
            User other = d.userByPhone(phone);
            if (other != null && other != u) throw new ApiError(409, "该手机号已被绑定");
            checkCode(d, phone, 1, r.s("code"));
            u.phone = phone;
            return null;
        });

        s.user("/api/user/bindManage", r -> obj("unionId", r.user.unionId, "phone", r.user.phone,
                "alipayUserId", r.user.alipayUserId));

        // an authInfo string no Alipay accepts: the stand-in AuthTask answers cancelled
        s.user("/api/alipay/alipayInit", r -> "apiname=com.alipay.account.auth&app_id=2021000000000000&app_name=mc"
                + "&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=2088000000000000"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + d.id() + "&sign=unsigned");

        s.user("/api/user/bindAlipay", r -> {
            if (r.s("code").isEmpty()) throw new ApiError(400, "授权失败");
            // There is no exchange with Alipay: the id is built from the hash of the auth code, so
            // the same code always gives the same id. For example, hash 12345 gives
            // 2088000000012345.
            r.user.alipayUserId = "2088" + String.format("%012d", Math.abs((long) r.s("code").hashCode()));
            r.user.alipayName = "支付宝用户";
            return null;
        });

        s.user("/api/usr/address/findListByUser", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Address a : d.addresses) {
                if (a.userId.equals(r.user.userId)) list.add(a.isDefault == 1 ? 0 : list.size(), address(d, a));
            }
            return list;
        });

        s.user("/api/usr/address/save", r -> {
            Address a = new Address();
            a.addressId = d.id();
            a.userId = r.user.userId;
            edit(d, a, r);
            if (a.userName.isEmpty() || a.phone.isEmpty() || a.detailAddress.isEmpty()) throw new ApiError(400, "请填写完整的收货信息");
            boolean first = true;
            for (Address o : d.addresses) first &= !o.userId.equals(a.userId);
            if (first) a.isDefault = 1;
            d.addresses.add(a);
            if (a.isDefault == 1) onlyDefault(d, a);
            return null;
        });

        s.user("/api/usr/address/update", r -> {
            Address a = d.address(r.user, r.s("addressId"));
            edit(d, a, r);
            if (a.isDefault == 1) onlyDefault(d, a);
            return null;
        });

        s.user("/api/usr/address/delete", r -> {
            for (Object id : r.array.isEmpty() ? new JSONArray().fluentAdd(r.id()) : r.array) {
                d.addresses.remove(d.address(r.user, String.valueOf(id)));
            }
            return null;
        });

        s.pub("/api/usr/vip/grade/list.pub", r -> {
            List<JSONObject> grades = new ArrayList<>();
            for (VipGrade g : d.vipGrades) {
                grades.add(obj("vipGradeId", g.vipGradeId, "name", g.name, "introduce", g.introduce, "price", g.price,
                        "validMonth", g.validMonth, "activityTitle", "", "type", 0, "state", 1, "enabled", 1,
                        "sn", grades.size() + 1, "properties", "", "createDate", "", "modifyDate", "", "createId", "",
                        "modifyId", "", "version", "1"));
            }
            User u = r.user;
            return obj("avatar", u == null ? "" : d.url(u.avatar), "nickName", u == null ? "" : u.nickName,
                    "vipStatus", String.valueOf(vipStatus(u)), "vipExpiryDate", vipExpiry(u), "vipGradeVOS", grades);
        });

        s.pub("/api/usr/vipStatus", r -> obj("status", vipStatus(r.user), "price", d.vrPrice, "days", d.vrDays,
                "vipExpiryDate", vipExpiry(r.user)));

        s.user("/api/usr/vip/grade/unifiedOrder", r -> {
            for (VipGrade g : d.vipGrades) {
                if (g.vipGradeId.equals(r.s("vipGradeId"))) return OrderApi.prepay(d, r.user, Payment.VIP, g.vipGradeId, g.price);
            }
            throw new ApiError(404, "会员等级不存在");
        });

        s.user("/api/oss/ossUploadBatch", r -> ossToken(d, r));
        s.pub("/api/oss/ossUploadBatch.pub", r -> ossToken(d, r));
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号码");
        return phone;
    }

    /** A code is good once. */
    private static void checkCode(ShopData d, String phone, int type, String code) {
        if (code.isEmpty() || !code.equals(d.smsCode(phone, type))) throw new ApiError(400, "验证码错误");
        d.sms.remove(phone + "/" + type);
    }

    static JSONObject address(ShopData d, Address a) {
        return obj("addressId", a.addressId, "userName", a.userName, "phone", a.phone, "disId", a.disId,
                "disName", d.disName(a.disId), "detailAddress", a.detailAddress, "postalCode", a.postalCode,
                "isDefault", a.isDefault);
    }

    /** Only the keys sent change. */
    private static void edit(ShopData d, Address a, Req r) {
        if (r.p.containsKey("userName")) a.userName = r.s("userName");
        if (r.p.containsKey("phone")) a.phone = r.s("phone");
        if (r.p.containsKey("detailAddress")) a.detailAddress = r.s("detailAddress");
        if (r.p.containsKey("postalCode")) a.postalCode = r.s("postalCode");
        if (r.p.containsKey("disId")) a.disId = region(d, r.s("disId"));
        if (r.p.containsKey("isDefault")) a.isDefault = r.s("isDefault").equals("1") ? 1 : 0;
    }

    /** A region code of the app's area.json (any code when that file is absent). */
    private static String region(ShopData d, String code) {
        if (!d.regions.isEmpty() && !d.regions.containsKey(code)) throw new ApiError(400, "地区不存在");
        return code;
    }

    private static void onlyDefault(ShopData d, Address a) {
        for (Address o : d.addresses) if (o != a && o.userId.equals(a.userId)) o.isDefault = 0;
    }

    /** 0 never a VIP, 1 a VIP now, 2 was one. */
    static int vipStatus(User u) {
        return u == null || u.vipExpiry == 0 ? 0 : u.vipExpiry > System.currentTimeMillis() ? 1 : 2;
    }

    private static String vipExpiry(User u) {
        return u == null || u.vipExpiry == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.vipExpiry));
    }

    /** type 1: refund photos and the profile avatar (keys under url), type 2: the avatar of My centre. */
    private static JSONObject ossToken(ShopData d, Req r) {
        String type = r.s("type");
        if (!type.equals("1") && !type.equals("2")) throw new ApiError(400, "上传类型错误");
        // These are random strings in the shape of STS credentials, so no OSS endpoint will accept
        // them, unlike tokens that a real STS service issues.
        return obj("accessKeyId", "STS." + ShopData.random(16), "accessKeySecret", ShopData.random(30),
                "securityToken", ShopData.random(60), "expiration",
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 3600000)),
                "endPoint", d.ossEndpoint, "bucketName", "carmod", "url", type.equals("1") ? "upload/" : "avatar/");
    }

    private static String sha256(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
