// Stand-in backend's data: the shop's entities in memory, seeded from shop-data.json and the app's area.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Everything the server knows, as public fields, so that test code can read it and do what only the merchant
 * does (all under {@code synchronized (data)}): mark an order paid ({@link #pay}), ship it (status SHIPPED with
 * logisticsCompany/logisticsCode/deliveryTime), decide a refund (status REFUNDING, AGREED or REJECTED with
 * handleNote, then REFUNDED). SMS codes: {@link #smsCode}.
 */
public final class ShopData {

    /** Order.status, as the app shows it: 待付款, 待发货, 待收货, 已收货, 已完成, 已关闭. */
    public static final int UNPAID = 0, PAID = 1, SHIPPED = 2, RECEIVED = 3, COMPLETED = 4, CLOSED = 5;
    /** Refund.status: 申请中, 退款中, 退款完成, 已拒绝, 已同意 (send the goods back), 已关闭. */
    public static final int APPLIED = 0, REFUNDING = 1, REFUNDED = 2, REJECTED = 3, AGREED = 4, REVOKED = 5;
    /** An unpaid order closes this long after it is made. */
    public static final long PAY_TIME_MS = 30 * 60 * 1000L;

    public String base = "";
    public String ossEndpoint = "";
    /** Ids of everything made at run time, one sequence for all kinds. */
    public long nextId = 100000;

    public List<Store> stores = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Info> infos = new ArrayList<>();
    public List<VrCategory> vrCategories = new ArrayList<>();
    public List<VrCar> vrCars = new ArrayList<>();
    public List<VipGrade> vipGrades = new ArrayList<>();
    public List<Reason> reasons = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    /** Where refunded goods go back to. */
    public Address companyAddress = new Address();
    /** One VR car bought alone: its price in yuan and how many days it stays open. */
    public int vrPrice;
    public int vrDays;
    public String videoUrl = "";

    public List<User> users = new ArrayList<>();
    /** token -> userId */
    public Map<String, String> tokens = new HashMap<>();
    /** phone + "/" + smsType -> the code last sent */
    public Map<String, String> sms = new HashMap<>();
    public List<Address> addresses = new ArrayList<>();
    public List<CartItem> cart = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Refund> refunds = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    /** Uploaded OSS objects by key. */
    public Map<String, byte[]> objects = new HashMap<>();
    /** Region code -> full name ("广东省深圳市南山区"), from the app's area.json. */
    public Map<String, String> regions = new HashMap<>();

    public static class User {
        public String userId, phone, key, nickName = "", avatar = "", sex = "", birthday = "", disId = "", openId = "",
                unionId = "", alipayUserId = "", alipayName = "", passwordHash = "", introduce = "";
        public int type, idCardStatus = -1;
        /** VIP until (millis), 0 if never bought. */
        public long vipExpiry;
        /** carId -> open until (millis), for VR cars bought alone. */
        public Map<String, Long> vrUntil = new HashMap<>();
    }

    public static class Address {
        public String addressId, userId, userName = "", phone = "", disId = "", detailAddress = "", postalCode = "";
        public int isDefault;
    }

    public static class Store {
        public String storeId, storeName, logo, address, phone;
        public double lat, lng;
        public List<String> storeImg = new ArrayList<>();
        public List<Case> caseList = new ArrayList<>();
    }

    public static class Case {
        public String caseId, caseName, caseImg;
    }

    public static class Category {
        public String cateId, name, img;
    }

    public static class Goods {
        public String gdsId, cateId, title;
        /** 0 = free shipping. */
        public double postage;
        public List<String> bannerList = new ArrayList<>(), detailList = new ArrayList<>(),
                commitments = new ArrayList<>(), recommend = new ArrayList<>();
        public List<Spec> specs = new ArrayList<>();
        public List<Sku> skus = new ArrayList<>();
    }

    public static class Spec {
        public String skuName;
        public List<String> values = new ArrayList<>();
    }

    public static class Sku {
        public String gdsSkuId, skuImg;
        public double price;
        public int inventory;
        /** One value per spec of its goods, in the same order. */
        public List<String> values = new ArrayList<>();
        public transient Goods goods;
    }

    public static class Banner {
        /** type "0" store (body storeId), "1" goods (gdsId), "2" news (infoId), "3" company, "4" VR. */
        public String bannerId, img, type, body = "";
    }

    public static class Info {
        public String infoId, title, masterImg, createDate, content;
        public int pageView;
    }

    public static class VrCategory {
        public String cateId, name, img, alphabet;
    }

    public static class VrCar {
        public String carId, cateId, name, masterImg;
        public int free;
        public List<String> imgs = new ArrayList<>();
    }

    public static class VipGrade {
        public String vipGradeId, name, introduce;
        public double price;
        public int validMonth;
    }

    public static class Reason {
        /** type 0: why an order is cancelled, 1: why a refund is asked for. */
        public String reasonId, name;
        public int type;
    }

    public static class Company {
        public String companyId, logisticsCompany;
    }

    public static class CartItem {
        public String cartId, userId, gdsSkuId;
        public int qty;
    }

    public static class Order {
        public String orderId, code, userId, note = "", ip = "", cancelReasonId = "", logisticsCompany = "",
                logisticsCode = "";
        /** The address as it was when the order was made or last changed. */
        public String userName, phone, disId, disName, detailAddress, postalCode;
        public int status;
        public double postage;
        public long createTime, payDeadline, payTime, deliveryTime, receiveTime;
        public boolean deleted;
        public List<OrderItem> items = new ArrayList<>();
    }

    public static class OrderItem {
        public String itemId, orderId, gdsId, gdsSkuId, gdstitle, gdsImg;
        public double price;
        public int qty;
        /** skuName -> valueName */
        public Map<String, String> skuValue = new LinkedHashMap<>();
    }

    public static class Refund {
        public String refundId, userId, orderId, itemId, reason = "", refundExplain = "", handleNote = "",
                logisticsCompany = "", logisticsCode = "";
        public int status;
        public double totalPrice;
        /** OSS keys. */
        public List<String> proofPics = new ArrayList<>();
        public long createTime;
    }

    /** A WeChat prepay: never paid by any wallet here; test code calls {@link #pay}. */
    public static class Payment {
        public static final String ORDER = "ORDER", VIP = "VIP", VR = "VR";
        /** refId: orderId, vipGradeId or carId. status: PENDING, CANCELLED, PAID. */
        public String payId, kind, refId, userId, status = "PENDING";
        public double amount;
    }

    static ShopData load(String dataFile, String areaFile) throws IOException {
        ShopData d = JSON.parseObject(new String(Files.readAllBytes(new File(dataFile).toPath()), "UTF-8"), ShopData.class);
        for (Goods g : d.goods) for (Sku s : g.skus) s.goods = g;
        File area = new File(areaFile);
        if (area.isFile()) d.addRegions(JSON.parseArray(new String(Files.readAllBytes(area.toPath()), "UTF-8")), "");
        return d;
    }

    private void addRegions(JSONArray list, String prefix) {
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject r = list.getJSONObject(i);
            String name = r.getString("name"), full = prefix.endsWith(name) ? prefix : prefix + name;
            regions.put(r.getString("code"), full);
            addRegions(r.getJSONArray("children"), full);
        }
    }

    /** The code the server last sent to this phone for smsType 1 (change phone), 2 (password) or 3 (login). */
    public String smsCode(String phone, int smsType) {
        return sms.get(phone + "/" + smsType);
    }

    /** Marks a payment paid and applies it: the order to PAID, VIP months added, or the VR car opened. */
    public void pay(Payment p) {
        p.status = "PAID";
        long now = System.currentTimeMillis();
        User u = user(p.userId);
        if (p.kind.equals(Payment.ORDER)) {
            for (Order o : orders) {
                if (o.orderId.equals(p.refId) && o.status == UNPAID) {
                    o.status = PAID;
                    o.payTime = now;
                }
            }
        } else if (p.kind.equals(Payment.VIP)) {
            for (VipGrade g : vipGrades) {
                if (!g.vipGradeId.equals(p.refId)) continue;
                Calendar until = Calendar.getInstance();
                until.setTimeInMillis(Math.max(now, u.vipExpiry));
                until.add(Calendar.MONTH, g.validMonth);
                u.vipExpiry = until.getTimeInMillis();
            }
        } else {
            u.vrUntil.put(p.refId, now + vrDays * 86400000L);
        }
    }

    /** Closes unpaid orders past their pay time, as the app's countdown says. */
    void expire() {
        for (Order o : orders) if (o.status == UNPAID && o.payDeadline < System.currentTimeMillis()) close(o);
    }

    /** Closes an unpaid order: stock goes back, the pending payments are cancelled. */
    void close(Order o) {
        o.status = CLOSED;
        for (OrderItem i : o.items) {
            Sku s = skuOrNull(i.gdsSkuId);
            if (s != null) s.inventory += i.qty;
        }
        cancelPayments(o.orderId);
    }

    void cancelPayments(String refId) {
        for (Payment p : payments) if (p.refId.equals(refId) && p.status.equals("PENDING")) p.status = "CANCELLED";
    }

    String id() {
        return String.valueOf(nextId++);
    }

    static String random(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder b = new StringBuilder();
        Random r = new Random();
        while (b.length() < length) b.append(chars.charAt(r.nextInt(chars.length())));
        return b.toString();
    }

    /** An image as the app loads it: absolute, on this server. */
    String url(String img) {
        return img == null || img.isEmpty() || img.startsWith("http") ? (img == null ? "" : img) : base + "/" + img;
    }

    String disName(String code) {
        return regions.getOrDefault(code == null ? "" : code, "");
    }

    static String time(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    User user(String userId) {
        for (User u : users) if (u.userId.equals(userId)) return u;
        return null;
    }

    User userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    User userByPhone(String phone) {
        for (User u : users) if (phone.equals(u.phone)) return u;
        return null;
    }

    Sku skuOrNull(String id) {
        for (Goods g : goods) for (Sku s : g.skus) if (s.gdsSkuId.equals(id)) return s;
        return null;
    }

    Sku sku(String id) {
        Sku s = skuOrNull(id);
        if (s == null) throw new ShopServer.ApiError(404, "商品规格不存在");
        return s;
    }

    Goods goods(String id) {
        for (Goods g : goods) if (g.gdsId.equals(id)) return g;
        throw new ShopServer.ApiError(404, "商品不存在");
    }

    /** The caller's order, not deleted. */
    Order order(User u, String id) {
        for (Order o : orders) if ((o.orderId.equals(id) || o.code.equals(id)) && o.userId.equals(u.userId) && !o.deleted) return o;
        throw new ShopServer.ApiError(404, "订单不存在");
    }

    Address address(User u, String id) {
        for (Address a : addresses) if (a.addressId.equals(id) && a.userId.equals(u.userId)) return a;
        throw new ShopServer.ApiError(404, "地址不存在");
    }

    /** The item's latest refund, or null. */
    Refund latestRefund(String itemId) {
        Refund last = null;
        for (Refund r : refunds) if (r.itemId.equals(itemId)) last = r;
        return last;
    }
}
