// Stand-in backend's browsing and cart paths: stores, goods, banners, news, VR cars and the cart.
package backend;

import static backend.ShopServer.obj;
import static backend.ShopServer.page;

import backend.ShopData.Banner;
import backend.ShopData.CartItem;
import backend.ShopData.Case;
import backend.ShopData.Category;
import backend.ShopData.Company;
import backend.ShopData.Goods;
import backend.ShopData.Info;
import backend.ShopData.Payment;
import backend.ShopData.Sku;
import backend.ShopData.Spec;
import backend.ShopData.Store;
import backend.ShopData.User;
import backend.ShopData.VrCar;
import backend.ShopData.VrCategory;
import backend.ShopServer.ApiError;
import backend.ShopServer.Req;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

final class ShopApi {

    private ShopApi() {
    }

    static void register(ShopServer s) {
        ShopData d = s.data;

        s.pub("/api/store/list.pub", r -> {
            List<Store> stores = new ArrayList<>(d.stores);
            if (!r.s("lat").isEmpty() && !r.s("lng").isEmpty()) stores.sort(Comparator.comparingDouble(st -> distance(r, st)));
            List<JSONObject> list = new ArrayList<>();
            for (Store st : stores) {
                list.add(obj("storeId", st.storeId, "storeName", st.storeName, "logo", d.url(st.logo),
                        "address", st.address, "phone", st.phone, "distance", km(distance(r, st))));
            }
            return page(r, list);
        });

        s.pub("/api/store/detail.pub", r -> {
            for (Store st : d.stores) {
                if (!st.storeId.equals(r.s("storeId"))) continue;
                List<String> imgs = new ArrayList<>();
                for (String img : st.storeImg) imgs.add(d.url(img));
                List<JSONObject> cases = new ArrayList<>();
                for (Case c : st.caseList) cases.add(obj("caseId", c.caseId, "caseName", c.caseName, "caseImg", d.url(c.caseImg)));
                return obj("storeId", st.storeId, "storeName", st.storeName, "logo", d.url(st.logo), "address", st.address,
                        "phone", st.phone, "distance", km(distance(r, st)), "storeImg", imgs, "caseList", cases);
            }
            throw new ApiError(404, "门店不存在");
        });

        s.pub("/api/gds/category/list.pub", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Category c : d.categories) list.add(obj("cateId", c.cateId, "name", c.name, "img", d.url(c.img)));
            return list;
        });

        s.pub("/api/gds/list.pub", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Goods g : d.goods) {
                if (r.s("cateId").isEmpty() || r.s("cateId").equals(g.cateId)) list.add(card(d, g));
            }
            return page(r, list);
        });

        s.pub("/api/gds/detail.pub", r -> {
            Goods g = d.goods(gdsId(r));
            double min = Double.MAX_VALUE, max = 0;
            for (Sku k : g.skus) {
                min = Math.min(min, k.price);
                max = Math.max(max, k.price);
            }
            return obj("gdsId", g.gdsId, "title", g.title, "minPrice", min, "maxPrice", max, "postage", g.postage);
        });

        s.pub("/api/gds/sku/skus.pub", r -> {
            Goods g = d.goods(gdsId(r));
            List<JSONObject> specs = new ArrayList<>(), skus = new ArrayList<>();
            for (Spec sp : g.specs) specs.add(obj("skuName", sp.skuName, "valueName", sp.values));
            for (Sku k : g.skus) {
                skus.add(obj("gdsSkuId", k.gdsSkuId, "inventory", k.inventory, "price", k.price,
                        "skuImg", d.url(k.skuImg), "valList", valList(k, true)));
            }
            return obj("skus", specs, "skuList", skus);
        });

        s.pub("/api/gds/commitment/list.pub", r -> d.goods(gdsId(r)).commitments);

        s.pub("/api/gds/file/list.pub", r -> {
            Goods g = d.goods(gdsId(r));
            List<String> banners = new ArrayList<>(), details = new ArrayList<>();
            for (String img : g.bannerList) banners.add(d.url(img));
            for (String img : g.detailList) details.add(d.url(img));
            return obj("bannerList", banners, "detailList", details);
        });

        s.pub("/api/gds/recommend.pub", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (String id : d.goods(gdsId(r)).recommend) list.add(card(d, d.goods(id)));
            return list;
        });

        s.pub("/api/sys/banner/list.pub", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Banner b : d.banners) {
                if (list.size() < 5) list.add(obj("bannerId", b.bannerId, "img", d.url(b.img), "type", b.type, "body", b.body));
            }
            return list;
        });

        s.pub("/api/sys/information/list.pub", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Info i : d.infos) list.add(info(d, i, false));
            return page(r, list);
        });

        s.pub("/api/sys/information/detail.pub", r -> {
            for (Info i : d.infos) {
                if (i.infoId.equals(r.s("infoId"))) {
                    i.pageView++;
                    return info(d, i, true);
                }
            }
            throw new ApiError(404, "资讯不存在");
        });

        s.pub("/api/sys/video/detail.pub", r -> d.videoUrl);

        s.pub("/api/sys/logistics/company", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Company c : d.companies) list.add(obj("companyId", c.companyId, "logisticsCompany", c.logisticsCompany));
            return list;
        });

        // letters -> [categories], searched by name
        s.pub("/api/vr/category/list.pub", r -> {
            TreeMap<String, List<JSONObject>> byLetter = new TreeMap<>();
            for (VrCategory c : d.vrCategories) {
                if (!c.name.contains(r.s("name"))) continue;
                byLetter.computeIfAbsent(c.alphabet, k -> new ArrayList<>())
                        .add(obj("cateId", c.cateId, "name", c.name, "img", d.url(c.img), "alphabet", c.alphabet));
            }
            JSONObject letters = new JSONObject(true);
            letters.putAll(byLetter);
            return letters;
        });

        s.pub("/api/vr/car/list", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (VrCar c : d.vrCars) if (c.cateId.equals(r.s("cateId"))) list.add(car(d, c, r.user));
            return page(r, list);
        });

        s.pub("/api/vr/car/detail.pub", r -> {
            VrCar c = car(d, r.s("carId"));
            // a paid car shows only to a VIP or whoever bought it
            if (c.free == 0 && !havePaid(d, c, r.user)) throw new ApiError(400, "请先购买该车型或开通会员");
            JSONObject o = car(d, c, r.user);
            List<String> imgs = new ArrayList<>();
            for (String img : c.imgs) imgs.add(d.url(img));
            o.put("imgs", imgs);
            return o;
        });

        s.user("/api/vr/car/buyVr", r -> {
            VrCar c = car(d, r.s("carId"));
            if (c.free == 1 || havePaid(d, c, r.user)) throw new ApiError(409, "该车型已可浏览，无需购买");
            return OrderApi.prepay(d, r.user, Payment.VR, c.carId, d.vrPrice);
        });

        s.user("/api/ship/cart/list", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (int i = d.cart.size() - 1; i >= 0; i--) {
                CartItem c = d.cart.get(i);
                if (!c.userId.equals(r.user.userId)) continue;
                Sku k = d.sku(c.gdsSkuId);
                list.add(obj("cartId", c.cartId, "gdsId", k.goods.gdsId, "gdsSkuId", k.gdsSkuId, "title", k.goods.title,
                        "img", d.url(image(k)), "price", k.price, "qty", c.qty, "inventory", k.inventory,
                        "valList", valList(k, false)));
            }
            return page(r, list);
        });

        s.user("/api/ship/cart/save", r -> {
            Sku k = d.sku(skuId(r));
            int qty = qty(r);
            for (CartItem c : d.cart) {
                if (c.userId.equals(r.user.userId) && c.gdsSkuId.equals(k.gdsSkuId)) {
                    c.qty = stock(k, c.qty + qty);
                    return null;
                }
            }
            CartItem c = new CartItem();
            c.cartId = d.id();
            c.userId = r.user.userId;
            c.gdsSkuId = k.gdsSkuId;
            c.qty = stock(k, qty);
            d.cart.add(c);
            return null;
        });

        s.user("/api/ship/cart/update", r -> {
            CartItem c = cartItem(d, r.user, r.s("cartId"));
            c.qty = stock(d.sku(c.gdsSkuId), qty(r));
            return null;
        });

        s.user("/api/ship/cart/del", r -> {
            for (Object id : r.array) d.cart.remove(cartItem(d, r.user, String.valueOf(id)));
            return null;
        });
    }

    private static String gdsId(Req r) {
        String id = r.id().isEmpty() ? r.s("gdsId") : r.id();
        if (id.isEmpty()) throw new ApiError(404, "商品不存在");
        return id;
    }

    /** The order lines name it gdsSkuId; the product screen sends it under the blank key (addCartList's second put wins). */
    static String skuId(Req r) {
        if (!r.s("gdsSkuId").isEmpty()) return r.s("gdsSkuId");
        if (!r.s("").isEmpty()) return r.s("");
        throw new ApiError(400, "请选择商品规格");
    }

    static int qty(Req r) {
        int qty = r.i("qty", 1);
        if (qty < 1) throw new ApiError(400, "数量至少为1");
        return qty;
    }

    static int stock(Sku k, int qty) {
        if (qty > k.inventory) throw new ApiError(409, "库存不足");
        return qty;
    }

    static CartItem cartItem(ShopData d, User u, String id) {
        for (CartItem c : d.cart) if (c.cartId.equals(id) && c.userId.equals(u.userId)) return c;
        throw new ApiError(404, "购物车商品不存在");
    }

    /** A SKU's own image, else its goods' first. */
    static String image(Sku k) {
        return k.skuImg != null && !k.skuImg.isEmpty() ? k.skuImg : k.goods.bannerList.isEmpty() ? "" : k.goods.bannerList.get(0);
    }

    /** One {skuName, valueName} per spec of the SKU (with gdsSkuId and valueId when full). */
    static List<JSONObject> valList(Sku k, boolean full) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < k.goods.specs.size() && i < k.values.size(); i++) {
            JSONObject v = obj("skuName", k.goods.specs.get(i).skuName, "valueName", k.values.get(i));
            if (full) {
                v.put("gdsSkuId", k.gdsSkuId);
                v.put("valueId", k.goods.gdsId + "-" + i + "-" + k.goods.specs.get(i).values.indexOf(k.values.get(i)));
            }
            list.add(v);
        }
        return list;
    }

    private static JSONObject card(ShopData d, Goods g) {
        double min = Double.MAX_VALUE;
        for (Sku k : g.skus) min = Math.min(min, k.price);
        return obj("gdsId", g.gdsId, "title", g.title, "price", min, "url", d.url(g.bannerList.isEmpty() ? "" : g.bannerList.get(0)));
    }

    private static JSONObject info(ShopData d, Info i, boolean content) {
        JSONObject o = obj("infoId", i.infoId, "title", i.title, "masterImg", d.url(i.masterImg), "createDate", i.createDate,
                "pageView", i.pageView);
        if (content) o.put("content", i.content);
        return o;
    }

    private static VrCar car(ShopData d, String id) {
        for (VrCar c : d.vrCars) if (c.carId.equals(id)) return c;
        throw new ApiError(404, "车型不存在");
    }

    private static JSONObject car(ShopData d, VrCar c, User u) {
        return obj("carId", c.carId, "cateId", c.cateId, "name", c.name, "masterImg", d.url(c.masterImg),
                "free", c.free, "havePaid", havePaid(d, c, u) ? 1 : 0);
    }

    /** A VIP sees every car; anyone else the cars bought alone, for vrDays. */
    private static boolean havePaid(ShopData d, VrCar c, User u) {
        return u != null && (AccountApi.vipStatus(u) == 1 || u.vrUntil.getOrDefault(c.carId, 0L) > System.currentTimeMillis());
    }

    /** Kilometres from the lat/lng sent, NaN when none was sent. */
    private static double distance(Req r, Store st) {
        if (r.s("lat").isEmpty() || r.s("lng").isEmpty()) return Double.NaN;
        try {
            double lat1 = Math.toRadians(Double.parseDouble(r.s("lat"))), lat2 = Math.toRadians(st.lat);
            double dLng = Math.toRadians(st.lng - Double.parseDouble(r.s("lng")));
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            return 6371 * 2 * Math.asin(Math.sqrt(a));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "定位信息错误");
        }
    }

    private static String km(double distance) {
        return Double.isNaN(distance) ? "" : String.format(Locale.ROOT, "%.1f", distance);
    }
}
