// Stand-in backend's order paths: previews, orders, WeChat prepay (never paid here) and refunds.
package backend;

import static backend.ShopData.money;
import static backend.ShopData.time;
import static backend.ShopServer.obj;
import static backend.ShopServer.page;

import backend.ShopData.Address;
import backend.ShopData.CartItem;
import backend.ShopData.Order;
import backend.ShopData.OrderItem;
import backend.ShopData.Payment;
import backend.ShopData.Reason;
import backend.ShopData.Refund;
import backend.ShopData.Sku;
import backend.ShopData.User;
import backend.ShopServer.ApiError;
import backend.ShopServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {

    private OrderApi() {
    }

    static void register(ShopServer s) {
        ShopData d = s.data;

        s.user("/api/odr/cartConfirmOrder", r -> {
            Map<Sku, Integer> lines = new LinkedHashMap<>();
            for (Object id : r.array) {
                CartItem c = ShopApi.cartItem(d, r.user, String.valueOf(id));
                lines.merge(d.sku(c.gdsSkuId), c.qty, Integer::sum);
            }
            return preview(d, r.user, lines);
        });

        s.user("/api/odr/confirmOrder", r -> {
            Map<Sku, Integer> lines = new LinkedHashMap<>();
            lines.put(d.sku(ShopApi.skuId(r)), ShopApi.qty(r));
            return preview(d, r.user, lines);
        });

        s.user("/api/odr/createOrder", r -> {
            if (r.s("addressId").isEmpty()) throw new ApiError(400, "请选择收货地址");
            Address a = d.address(r.user, r.s("addressId"));
            JSONArray cartIds = r.p.getJSONArray("cartIds") == null ? new JSONArray() : r.p.getJSONArray("cartIds");
            List<CartItem> carts = new ArrayList<>();
            for (Object id : cartIds) carts.add(ShopApi.cartItem(d, r.user, String.valueOf(id)));
            Map<Sku, Integer> lines = new LinkedHashMap<>();
            JSONArray skus = r.p.getJSONArray("skus");
            if (skus != null && !skus.isEmpty()) {
                for (int i = 0; i < skus.size(); i++) {
                    Req line = new Req();
                    line.p.putAll(skus.getJSONObject(i));
                    lines.merge(d.sku(ShopApi.skuId(line)), ShopApi.qty(line), Integer::sum);
                }
            } else {
                for (CartItem c : carts) lines.merge(d.sku(c.gdsSkuId), c.qty, Integer::sum);
            }
            if (lines.isEmpty()) throw new ApiError(400, "请选择商品");
            lines.forEach(ShopApi::stock);

            Order o = new Order();
            o.orderId = d.id();
            o.userId = r.user.userId;
            o.createTime = System.currentTimeMillis();
            o.payDeadline = o.createTime + ShopData.PAY_TIME_MS;
            o.code = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.createTime)) + o.orderId.substring(o.orderId.length() - 3);
            o.note = r.s("note");
            o.ip = r.s("ip").isEmpty() ? r.ip : r.s("ip");
            address(d, o, a);
            for (Map.Entry<Sku, Integer> line : lines.entrySet()) {
                Sku k = line.getKey();
                k.inventory -= line.getValue();
                OrderItem i = new OrderItem();
                i.itemId = d.id();
                i.orderId = o.orderId;
                i.gdsId = k.goods.gdsId;
                i.gdsSkuId = k.gdsSkuId;
                i.gdstitle = k.goods.title;
                i.gdsImg = ShopApi.image(k);
                i.price = k.price;
                i.qty = line.getValue();
                for (JSONObject v : ShopApi.valList(k, false)) i.skuValue.put(v.getString("skuName"), v.getString("valueName"));
                o.items.add(i);
                o.postage = Math.max(o.postage, k.goods.postage);
            }
            d.cart.removeAll(carts);
            d.orders.add(o);
            return obj("orderId", o.orderId, "code", o.code, "totalAmount", money(goodsTotal(o) + o.postage));
        });

        s.user("/api/odr/list", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (int i = d.orders.size() - 1; i >= 0; i--) {
                Order o = d.orders.get(i);
                if (o.userId.equals(r.user.userId) && !o.deleted && (r.s("status").isEmpty() || r.s("status").equals(String.valueOf(o.status)))) {
                    list.add(order(d, o));
                }
            }
            return page(r, list);
        });

        s.user("/api/odr/detail", r -> order(d, d.order(r.user, r.s("orderId"))));

        s.user("/api/odr/cancel", r -> {
            Order o = d.order(r.user, r.s("orderId"));
            if (o.status != ShopData.UNPAID) throw new ApiError(409, "订单当前状态不能取消");
            if (!r.s("reasonId").isEmpty()) reason(d, 0, r.s("reasonId"));
            o.cancelReasonId = r.s("reasonId");
            d.close(o);
            return null;
        });

        s.user("/api/odr/confirmTake", r -> {
            Order o = d.order(r.user, r.id());
            if (o.status != ShopData.SHIPPED) throw new ApiError(409, "订单当前状态不能确认收货");
            o.status = ShopData.RECEIVED;
            o.receiveTime = System.currentTimeMillis();
            return null;
        });

        s.user("/api/odr/del", r -> {
            Order o = d.order(r.user, r.id());
            if (o.status != ShopData.COMPLETED && o.status != ShopData.CLOSED) throw new ApiError(409, "订单当前状态不能删除");
            o.deleted = true;
            return null;
        });

        s.user("/api/odr/reason", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Reason x : d.reasons) {
                if (String.valueOf(x.type).equals(r.id())) list.add(obj("reasonId", x.reasonId, "name", x.name));
            }
            return list;
        });

        s.user("/api/odr/address", r -> {
            Order o = d.order(r.user, r.id());
            return obj("userName", o.userName, "phone", o.phone, "disName", o.disName, "detailAddress", o.detailAddress,
                    "postalCode", o.postalCode);
        });

        s.user("/api/odr/editAddress", r -> {
            Order o = d.order(r.user, r.s("orderId"));
            if (o.status != ShopData.UNPAID && o.status != ShopData.PAID) throw new ApiError(409, "订单已发货，不能修改地址");
            address(d, o, d.address(r.user, r.s("addressId")));
            return null;
        });

        s.user("/api/odr/payment", r -> {
            Order o = d.order(r.user, r.s("orderId"));
            if (o.status != ShopData.UNPAID) throw new ApiError(409, "订单当前状态不能支付");
            return prepay(d, r.user, Payment.ORDER, o.orderId, money(goodsTotal(o) + o.postage));
        });

        // the attempt is closed; the order stays unpaid and can be paid again
        s.user("/api/alipay/cancelPay", r -> {
            String ref = r.s("code");
            for (Order o : d.orders) if (o.code.equals(ref) && o.userId.equals(r.user.userId)) ref = o.orderId;
            for (Payment p : d.payments) {
                if (p.userId.equals(r.user.userId) && p.refId.equals(ref) && p.status.equals("PENDING")) p.status = "CANCELLED";
            }
            return null;
        });

        // orderItemId: one item, or several joined by commas (a bulk refund): one refund each
        s.user("/api/odr/refund", r -> {
            Order o = d.order(r.user, r.s("orderId"));
            if (o.status < ShopData.PAID || o.status > ShopData.COMPLETED) throw new ApiError(409, "当前订单状态不能申请退款");
            List<OrderItem> items = new ArrayList<>();
            for (String id : r.s("orderItemId").split(",")) {
                OrderItem item = null;
                for (OrderItem i : o.items) if (i.itemId.equals(id.trim())) item = i;
                if (item == null) throw new ApiError(404, "订单商品不存在");
                Refund last = d.latestRefund(item.itemId);
                if (last != null && last.status != ShopData.REVOKED) throw new ApiError(409, "该商品已申请退款");
                items.add(item);
            }
            for (OrderItem item : items) {
                Refund f = new Refund();
                f.refundId = d.id();
                f.userId = r.user.userId;
                f.orderId = o.orderId;
                f.itemId = item.itemId;
                f.totalPrice = money(item.price * item.qty);
                f.createTime = System.currentTimeMillis();
                apply(f, r);
                d.refunds.add(f);
            }
            return null;
        });

        s.user("/api/odr/refund/list", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (int i = d.refunds.size() - 1; i >= 0; i--) {
                if (d.refunds.get(i).userId.equals(r.user.userId)) list.add(refund(d, d.refunds.get(i), false));
            }
            return page(r, list);
        });

        s.user("/api/odr/refund/detail", r -> refund(d, refund(d, r.user, r.id()), true));

        s.user("/api/odr/refund/editApply", r -> {
            Refund f = refund(d, r.user, r.s("refundId"));
            if (f.status != ShopData.APPLIED && f.status != ShopData.REJECTED) throw new ApiError(409, "当前退款状态不能修改");
            apply(f, r);
            f.status = ShopData.APPLIED;
            f.handleNote = "";
            return null;
        });

        s.user("/api/odr/refund/revocation", r -> {
            Refund f = refund(d, r.user, r.id());
            if (f.status != ShopData.APPLIED && f.status != ShopData.REJECTED && f.status != ShopData.AGREED) {
                throw new ApiError(409, "当前退款状态不能撤销");
            }
            f.status = ShopData.REVOKED;
            return null;
        });

        s.user("/api/odr/refund/logistics", r -> {
            Refund f = refund(d, r.user, r.s("refundId"));
            if (f.status != ShopData.AGREED) throw new ApiError(409, "当前退款状态不能填写物流");
            if (r.s("logisticsCompany").isEmpty() || r.s("logisticsCode").isEmpty()) throw new ApiError(400, "请填写物流公司和单号");
            f.logisticsCompany = r.s("logisticsCompany");
            f.logisticsCode = r.s("logisticsCode");
            f.status = ShopData.REFUNDING;
            return null;
        });
    }

    /** A new pending WeChat prepay (earlier pending ones for the same thing are replaced): no wallet accepts it. */
    static JSONObject prepay(ShopData d, User u, String kind, String refId, double amount) {
        for (Payment p : d.payments) if (p.userId.equals(u.userId) && p.refId.equals(refId) && p.status.equals("PENDING")) p.status = "CANCELLED";
        Payment p = new Payment();
        p.payId = d.id();
        p.kind = kind;
        p.refId = refId;
        p.userId = u.userId;
        p.amount = amount;
        d.payments.add(p);
        String prepayId = "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + p.payId;
        // In WeChat Pay's app payment, prepayid comes from WeChat's own unified-order call, and
        // sign is a digest of the other fields computed with the merchant key. This stub builds
        // prepayid itself and fills both sign and noncestr with random strings.
        return obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", prepayId,
                "noncestr", ShopData.random(32), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay", "sign", ShopData.random(32), "payId", p.payId);
    }

    private static JSONObject preview(ShopData d, User u, Map<Sku, Integer> lines) {
        JSONObject address = new JSONObject();
        for (Address a : d.addresses) {
            if (a.userId.equals(u.userId) && (address.isEmpty() || a.isDefault == 1)) address = AccountApi.address(d, a);
        }
        List<JSONObject> goods = new ArrayList<>();
        double total = 0, postage = 0;
        int qty = 0;
        for (Map.Entry<Sku, Integer> line : lines.entrySet()) {
            Sku k = line.getKey();
            ShopApi.stock(k, line.getValue());
            goods.add(obj("gdsSkuId", k.gdsSkuId, "gdsId", k.goods.gdsId, "skuImg", d.url(ShopApi.image(k)), "title", k.goods.title,
                    "price", k.price, "qty", line.getValue(), "postage", k.goods.postage,
                    "exemptionPostage", k.goods.postage == 0 ? 1 : 0, "valList", ShopApi.valList(k, true)));
            total += k.price * line.getValue();
            postage = Math.max(postage, k.goods.postage);
            qty += line.getValue();
        }
        return obj("address", address, "goodsList", goods, "totalQty", qty, "totalPrice", money(total),
                "totalPostage", postage, "totalAmount", money(total + postage), "exemptionPostage", postage == 0 ? 1 : 0);
    }

    private static void address(ShopData d, Order o, Address a) {
        o.userName = a.userName;
        o.phone = a.phone;
        o.disId = a.disId;
        o.disName = d.disName(a.disId);
        o.detailAddress = a.detailAddress;
        o.postalCode = a.postalCode;
    }

    private static double goodsTotal(Order o) {
        double total = 0;
        for (OrderItem i : o.items) total += i.price * i.qty;
        return money(total);
    }

    private static JSONObject order(ShopData d, Order o) {
        List<JSONObject> items = new ArrayList<>();
        int qty = 0;
        for (OrderItem i : o.items) {
            Refund f = d.latestRefund(i.itemId);
            items.add(obj("itemId", i.itemId, "orderId", o.orderId, "gdsId", i.gdsId, "gdsSkuId", i.gdsSkuId,
                    "gdstitle", i.gdstitle, "gdsImg", d.url(i.gdsImg), "price", i.price, "qty", i.qty,
                    "skuValue", skuValue(i), "refundStatus", itemRefundStatus(f), "refundId", f == null ? "" : f.refundId,
                    "cmtStatus", 0));
            qty += i.qty;
        }
        long left = o.payDeadline - System.currentTimeMillis();
        return obj("orderId", o.orderId, "code", o.code, "status", o.status, "totalQty", qty, "totalPirce", goodsTotal(o),
                "postage", o.postage, "totalAmount", money(goodsTotal(o) + o.postage), "payAmount", money(goodsTotal(o) + o.postage),
                "createTime", time(o.createTime), "payTime", time(o.payTime), "deliveryTime", time(o.deliveryTime),
                "receiveTime", time(o.receiveTime), "userName", o.userName, "phone", o.phone, "disName", o.disName,
                "detailAddress", o.detailAddress, "postalCode", o.postalCode, "note", o.note,
                "logisticsCompany", o.logisticsCompany, "logisticsCode", o.logisticsCode,
                "payCloseTime", o.status == ShopData.UNPAID ? String.format("%02d分%02d秒", left / 60000, left / 1000 % 60) : "",
                "surplusTime", "", "items", items);
    }

    /** The item's refund button: 3 退款 (none, or revoked), 0 退款中, 1 退款完成, 2 退款失败. */
    private static int itemRefundStatus(Refund f) {
        if (f == null || f.status == ShopData.REVOKED) return 3;
        return f.status == ShopData.REFUNDED ? 1 : f.status == ShopData.REJECTED ? 2 : 0;
    }

    private static List<JSONObject> skuValue(OrderItem i) {
        List<JSONObject> list = new ArrayList<>();
        i.skuValue.forEach((name, value) -> list.add(obj("skuName", name, "valueName", value)));
        return list;
    }

    private static Reason reason(ShopData d, int type, String id) {
        for (Reason x : d.reasons) if (x.type == type && x.reasonId.equals(id)) return x;
        throw new ApiError(400, "请选择原因");
    }

    private static void apply(Refund f, Req r) {
        if (r.s("reason").isEmpty()) throw new ApiError(400, "请选择退款原因");
        f.reason = r.s("reason");
        f.refundExplain = r.s("refundExplain");
        f.proofPics = new ArrayList<>();
        for (String key : r.s("proofPics").split(",")) if (!key.trim().isEmpty()) f.proofPics.add(key.trim());
    }

    /** The caller's refund by its id (the detail's "itemId" too, which the app shows and sends back as the refund's). */
    private static Refund refund(ShopData d, User u, String id) {
        for (Refund f : d.refunds) if (f.refundId.equals(id) && f.userId.equals(u.userId)) return f;
        throw new ApiError(404, "退款记录不存在");
    }

    /** A refund: the list's row, or the detail, where gdsImg and proofPics are relative to ossUrl. */
    private static JSONObject refund(ShopData d, Refund f, boolean detail) {
        Order o = null;
        for (Order x : d.orders) if (x.orderId.equals(f.orderId)) o = x;
        OrderItem i = null;
        for (OrderItem x : o.items) if (x.itemId.equals(f.itemId)) i = x;
        JSONObject j = obj("refundId", f.refundId, "code", o.code, "orderId", o.orderId, "orderItemId", i.itemId,
                "itemId", f.refundId, "gdsId", i.gdsId, "gdstitle", i.gdstitle, "gdsImg", detail ? i.gdsImg : d.url(i.gdsImg),
                "price", i.price, "qty", i.qty, "postage", 0, "totalPrice", f.totalPrice, "totalAmount", f.totalPrice,
                "status", f.status, "handleNote", f.handleNote, "skuValue", skuValue(i));
        if (detail) {
            Address c = d.companyAddress;
            j.putAll(obj("reason", f.reason, "refundExplain", f.refundExplain, "createTime", time(f.createTime),
                    "ossUrl", d.base + "/", "proofPics", f.proofPics, "logisticsCompany", f.logisticsCompany,
                    "logisticsCode", f.logisticsCode, "companyAddressId", c.addressId,
                    "companyAddress", AccountApi.address(d, c)));
        }
        return j;
    }
}
