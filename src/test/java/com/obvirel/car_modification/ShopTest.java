/*
 * End-to-end shop scenarios that drive the app's real screens under Robolectric against an
 * in-process backend whose state sits in `server.data`. Each test opens screens the way a user
 * would: the home tab, the goods lists, a product's detail and its SKU sheet, the cart and the
 * confirm screen. It then checks both what is drawn and what the backend recorded. Backend state
 * is read or changed only while holding the `server.data` lock, because the app's requests are
 * answered on other threads. Helpers near the end locate sheets, list rows, banner pages and
 * started screens, and add a user's cart lines directly.
 */
package com.obvirel.car_modification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvirel.car_modification.activity.Company_Detail_Activity;
import com.obvirel.car_modification.activity.LoginActivity;
import com.obvirel.car_modification.activity.MainActivity;
import com.obvirel.car_modification.activity.NeishiList_Activity;
import com.obvirel.car_modification.activity.Order_Comit_Activity;
import com.obvirel.car_modification.activity.ShopDetail_Activity;
import com.obvirel.car_modification.activity.ShowZiXunDetailActivity;
import com.obvirel.car_modification.activity.Store_Detail_Activity;
import com.obvirel.car_modification.fragment.FragmentAllOrder_List;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ShopData;

import host.Device;

/** The shop's jobs: the home tab, goods lists, a product and its SKUs, the cart, checkout and payment. */
public class ShopTest extends AppTest {

    @Test
    public void homeShowsBannersCategoriesNewsAndNearbyStores() throws Exception {
        synchronized (server.data) {
            // An empty address makes the play button's request fail, which the toast check further
            // down relies on.
            server.data.videoUrl = ""; // the backend has no promo video today
        }
        MainActivity main = home();
        View home = main.fragments.get(0).getView();
        Banner banner = home.findViewById(R.id.banner);
        // The banner's first child is its `ViewPager`; its adapter only appears once the banner
        // answer has arrived, so the wait below tests for it before counting pages.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // All four parts of the home tab load independently, so the wait checks one piece of each
        // (stores, categories, news, banner page count) before any exact assertion.
        assertTrue(waitFor(() -> texts(home).contains("南山改装旗舰店") && texts(home).contains("排气")
                && texts(home).contains("轮毂升级怎么选：锻造与铸造") && pages.getAdapter() != null && pages.getAdapter().getCount() == 5));
        List<String> shown = texts(home);
        // nearby stores nearest first, with their distance from the fix
        assertTrue(shown.toString(), shown.indexOf("南山改装旗舰店") < shown.indexOf("天河改装中心"));
        // Distances are measured from the Nanshan fix set in `home()`: the store at that spot
        // reads 0.0km and the Guangzhou store 91.3km.
        assertTrue(shown.contains("0.0km") && shown.contains("91.3km"));
        assertTrue(shown.containsAll(Arrays.asList("轮毂", "排气", "内饰")));
        // Exactly three category cells: the adapter count, not the visible children, so off-screen
        // cells would still count.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.Re_View)).getAdapter().getItemCount());
        // the news carousel turns every 5 s, and a tap on its page opens that article
        Device.pass(5000);
        // The carousel item is found by its text, then climbed to its `Ll_item` row because the
        // listener sits on the row, not on the text.
        View page = withText(home.findViewById(R.id.convenientBanner), "排气改装须知");
        while (page.getId() != R.id.Ll_item) page = (View) page.getParent();
        tap(page);
        Intent article = shadowOf(main).getNextStartedActivity();
        // Class name and extra are joined into one string so a failure shows both values at once.
        assertEquals(ShowZiXunDetailActivity.class.getName() + " 502", article.getComponent().getClassName() + " " + article.getStringExtra("infoId"));
        // with no video address from the backend, play says so (tapped again until that answer is in)
        assertTrue(waitFor(() -> {
            // The tap is inside the waited condition, so it is repeated until the failed request
            // has produced its toast.
            tap(home.findViewById(R.id.Img_playvideo));
            return "播放失败".equals(lastToast());
        }));

        // Banner positions 0 to 4 map, in order, to a store, a product, an article, the company
        // page and the interior list; only the first three carry an id extra, hence the nulls.
        Class<?>[] screens = {Store_Detail_Activity.class, ShopDetail_Activity.class, ShowZiXunDetailActivity.class,
                Company_Detail_Activity.class, NeishiList_Activity.class};
        String[][] extras = {{"storeId", "101"}, {"gdsId", "301"}, {"infoId", "501"}, null, null};
        for (int i = 0; i < screens.length; i++) {
            // `bannerPage` scrolls the pager to page i before tapping, so each tap opens the
            // screen for that page's type.
            tap(bannerPage(banner, i));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals("banner " + i, screens[i].getName(), started.getComponent().getClassName());
            if (extras[i] != null) assertEquals(extras[i][1], started.getStringExtra(extras[i][0]));
        }
    }

    @Test
    public void categoryGoodsAndAllGoods() throws Exception {
        MainActivity main = home();
        RecyclerView grid = main.fragments.get(0).getView().findViewById(R.id.Re_View);
        assertTrue(waitFor(() -> grid.getChildCount() == 3));
        // The tap goes to the text's parent, the cell that owns the click listener.
        tap((View) withText(grid, "轮毂").getParent());
        Activity list = next(main);
        // The category id travels as a string extra; the all-goods list below has none.
        assertEquals("201", list.getIntent().getStringExtra("cateId"));
        GridView cells = list.findViewById(R.id.gridView);
        assertTrue(waitFor(() -> cells.getChildCount() == 2));
        // The whole window's texts in order: the title, then name and price of each of the two
        // wheel goods.
        assertEquals(Arrays.asList("商品列表", "锻造轮毂 18寸", "￥1999", "轮毂螺丝套装", "￥199"), texts(list.getWindow().getDecorView()));

        tap(main.findViewById(R.id.Tv_moreshop));
        Activity all = next(main);
        // Opened from "more", the list gets no category and shows all five goods.
        assertEquals(null, all.getIntent().getStringExtra("cateId"));
        GridView allCells = all.findViewById(R.id.gridView);
        assertTrue(waitFor(() -> allCells.getChildCount() == 5));
        List<String> shown = texts(allCells);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("锻造轮毂 18寸", "￥1999", "碳纤维方向盘", "￥1280.5", "氛围灯套装")));
        // Position 3 of the all-goods grid is product 304.
        tapItem(allCells, 3);
        assertEquals("304", next(all).getIntent().getStringExtra("gdsId"));
    }

    @Test
    public void productDetailAndItsSkuDialog() throws Exception {
        // Logged in first: without a session the add-to-cart button opens login instead of the
        // sheet.
        login("13800000001");
        ShopDetail_Activity detail = detail("301");
        View page = detail.getWindow().getDecorView();
        RecyclerView recommended = detail.findViewById(R.id.Re_list);
        Banner images = detail.findViewById(R.id.banner);
        RecyclerView described = detail.findViewById(R.id.Re_miaoshu);
        // the product, its recommendations and its images come in three answers
        assertTrue(waitFor(() -> recommended.getChildCount() == 2 && text(page, R.id.Tv_gdscommitment).length() > 0
                && ((ViewPager) images.getChildAt(0)).getAdapter() != null && described.getAdapter() != null
                && described.getAdapter().getItemCount() == 1));
        assertEquals("锻造轮毂 18寸", text(page, R.id.Tv_title));
        // The detail shows the price range over all SKUs, lowest to highest.
        assertEquals("1999.0-2399.0", text(page, R.id.Tv_price));
        assertEquals("正品保障, 七天无理由退换", text(page, R.id.Tv_gdscommitment));
        assertEquals(2, ((ViewPager) images.getChildAt(0)).getAdapter().getCount());
        // a tap shows the images full screen, from the one tapped
        tap(bannerPage(images, 1));
        Dialog preview = ShadowDialog.getLatestDialog();
        // The preview dialog's content root holds the full-screen pager as its first child, opened
        // at the tapped index 1 of 2.
        ViewPager full = (ViewPager) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("2 1", full.getAdapter().getCount() + " " + full.getCurrentItem());
        preview.dismiss();
        assertTrue(texts(recommended).containsAll(Arrays.asList("轮毂螺丝套装", "钛合金排气管")));

        // the sheet starts on the first value of each spec: 银色 18寸
        tap(detail.findViewById(R.id.Tv_addcart));
        View sheet = sheet();
        assertEquals("1999.0", text(sheet, R.id.Tv_price));
        assertEquals("20", text(sheet, R.id.Tv_kucun));
        // The quantity starts at 1, so 15 taps make 16; silver 18寸 has 20 in stock, so none is
        // refused yet.
        for (int i = 0; i < 15; i++) tap(sheet.findViewById(R.id.img_add));
        tap(withText(sheet, "黑色"));
        // the chosen value is drawn as chosen, the other one not
        assertEquals(Color.WHITE, withText(sheet, "黑色").getCurrentTextColor());
        assertNotEquals(Color.WHITE, withText(sheet, "银色").getCurrentTextColor());
        // Black 18寸: price 2099.0, stock 15, but the quantity stays at 16, so submitting is
        // refused on the next lines.
        assertEquals("2099.0", text(sheet, R.id.Tv_price));
        assertEquals("15", text(sheet, R.id.Tv_kucun));
        // 16 chosen, 15 in stock: the sheet refuses
        tap(sheet.findViewById(R.id.btn_buy_input_message));
        assertEquals("亲,暂时没有那么多库存喔", lastToast());
        // Back down from 16 to 1 before the next SKU.
        for (int i = 0; i < 15; i++) tap(sheet.findViewById(R.id.img_noadd));
        // 黑色 19寸 is sold out
        tap(withText(sheet, "19寸"));
        // Black 19寸 costs 2399.0 and has 0 in stock, so even a quantity of 1 is refused.
        assertEquals("2399.0", text(sheet, R.id.Tv_price));
        assertEquals("0", text(sheet, R.id.Tv_kucun));
        tap(sheet.findViewById(R.id.btn_buy_input_message));
        assertEquals("亲,暂时没有那么多库存喔", lastToast());
        // 银色 19寸: 10 in stock, the quantity stops there and at 1
        tap(withText(sheet, "银色"));
        assertEquals("2299.0", text(sheet, R.id.Tv_price));
        assertEquals("10", text(sheet, R.id.Tv_kucun));
        // From 1, ten taps would reach 11; the counter stops at 10 (the stock) and the tenth tap
        // shows the stock toast.
        for (int i = 0; i < 10; i++) tap(sheet.findViewById(R.id.img_add));
        assertEquals("10", text(sheet, R.id.Tv_number));
        assertEquals("亲,暂时没有那么多库存喔", lastToast());
        // Ten taps down from 10 would reach 0; the counter stops at 1.
        for (int i = 0; i < 10; i++) tap(sheet.findViewById(R.id.img_noadd));
        assertEquals("1", text(sheet, R.id.Tv_number));
        // no size chosen: no price or stock, and the sheet asks again instead of adding
        tap(withText(sheet, "19寸"));
        assertEquals("-", text(sheet, R.id.Tv_kucun));
        int toasts = ShadowToast.shownToastCount();
        tap(sheet.findViewById(R.id.btn_buy_input_message));
        // Submitting with an incomplete choice only adds one toast; the sheet stays open and the
        // backend cart stays empty.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("", lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.data.cart.isEmpty());
    }

    @Test
    public void addToCartAndBuyNowAfterLogin() throws Exception {
        ShopDetail_Activity detail = detail("301");
        tap(detail.findViewById(R.id.Tv_addcart));
        // Both buttons check for a session before doing anything else, and send a logged-out user
        // to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tap(detail.findViewById(R.id.Tv_buy));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        login("13800000002");
        // a product the backend no longer has: no SKUs come, so no sheet opens
        ShopDetail_Activity gone = (ShopDetail_Activity) open(new Intent(RuntimeEnvironment.getApplication(),
                ShopDetail_Activity.class).putExtra("gdsId", "399"));
        // 399 has no SKUs on the backend, so the test only waits for the loading dialog to close.
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        tap(gone.findViewById(R.id.Tv_addcart));
        // Without SKUs the add button shows the request failure toast instead of opening a sheet.
        assertEquals("网络请求失败，请稍后重试", lastToast());
        tap(detail.findViewById(R.id.Tv_addcart));
        View sheet = sheet();
        tap(withText(sheet, "黑色"));
        // Black plus one tap gives quantity 2 of black 18寸, the first cart line below.
        tap(sheet.findViewById(R.id.img_add));
        tap(sheet.findViewById(R.id.btn_buy_input_message));
        assertTrue(waitFor(() -> "加入购物车成功!".equals(lastToast())));
        ShopDetail_Activity pipes = detail("303");
        tap(pipes.findViewById(R.id.Tv_addcart));
        // The pipes sheet is submitted unchanged: first SKU, quantity 1.
        tap(sheet().findViewById(R.id.btn_buy_input_message));
        assertTrue(waitFor(() -> server.data.cart.size() == 2));
        // Worked result: black 18寸 x2 and the first pipe SKU x1, in the order they were added.
        assertEquals("3013x2 3031x1", cart("13800000002"));

        ShopDetail_Activity wheel = detail("304");
        tap(wheel.findViewById(R.id.Tv_buy));
        sheet = sheet();
        // Choosing the carbon fibre and leather variant; one + makes 2 of them.
        tap(withText(sheet, "碳纤维+真皮"));
        tap(sheet.findViewById(R.id.img_add));
        tap(sheet.findViewById(R.id.btn_buy_input_message));
        // Buy-now skips the cart: the confirm screen opens directly.
        Activity confirm = started(Order_Comit_Activity.class);
        List<String> shown = texts(confirm.getWindow().getDecorView());
        // 2 x 1580.00 = 3160.00 for this variant (the list shows 1280.5, the cheapest SKU), plus
        // 15.0 postage.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("确认订单", "碳纤维方向盘", "共2件", "￥3160.00", "￥15.0")));
        // No cart ids travel with a buy-now order, and the backend cart keeps exactly its two
        // lines.
        assertEquals(null, confirm.getIntent().getStringArrayListExtra("cartIds"));
        assertEquals(2, server.data.cart.size());
    }

    @Test
    public void cartTabChangesTotalsDeletesAndRefreshes() throws Exception {
        login("13800000003");
        // Two lines added straight to the backend, as another device would: wheel 3011 x1 and
        // light 3051 x2.
        putInCart("13800000003", "3011", 1);
        putInCart("13800000003", "3051", 2);
        MainActivity main = home();
        tap(main.findViewById(R.id.tab_rb_b_main));
        View tab = main.fragments.get(1).getView();
        assertTrue(waitFor(() -> withText(tab, "锻造轮毂 18寸") != null && withText(tab, "氛围灯套装") != null));
        View wheel = row(withText(tab, "锻造轮毂 18寸")), light = row(withText(tab, "氛围灯套装"));
        // The first text in a row is the title, so the sublist is spec, spec, price and quantity.
        assertEquals(Arrays.asList("颜色:银色", "尺寸:18寸", "￥1999.0", "1"), texts(wheel).subList(1, 5));

        tap(tab.findViewById(R.id.Ll_selectall));
        assertEquals("取消全选", text(tab, R.id.Tv_selectall));
        // Select-all totals: 1 x 1999 + 2 x 399 = 2797.00 over 3 items.
        assertEquals("共3件 ￥2797.00", text(tab, R.id.Tv_totalsum) + " " + text(tab, R.id.Tv_totalprice));
        tap(wheel.findViewById(R.id.Img_Add));
        tap(light.findViewById(R.id.Img_noAdd));
        // After + on the wheel and − on the light: 2 x 1999 + 1 x 399 = 4397.00, still 3 items.
        // The wait covers both the backend update and the redrawn total.
        assertTrue(waitFor(() -> "3011x2 3051x1".equals(cart("13800000003")) && text(tab, R.id.Tv_totalprice).equals("￥4397.00")));
        assertEquals("共3件", text(tab, R.id.Tv_totalsum));
        // The row is looked up again because the list may have been redrawn after the backend
        // answer.
        tap(row(withText(tab, "氛围灯套装")).findViewById(R.id.Img_noAdd));
        assertEquals("宝贝数量不能再减少了", lastToast());
        synchronized (server.data) {
            // Stock on the light drops to 1 while the cart holds 1, so the next + is refused by
            // the backend.
            sku("3051").inventory = 1;
        }
        tap(row(withText(tab, "氛围灯套装")).findViewById(R.id.Img_Add));
        assertTrue(waitFor(() -> "库存不足".equals(lastToast())));
        // A refused + leaves the row at its previous quantity.
        assertEquals("1", text(row(withText(tab, "氛围灯套装")), R.id.Tv_count));

        // added on another device: the list shows it after a pull
        putInCart("13800000003", "3031", 1);
        // The pull reloads the list from the backend, which also clears every tick, so the totals
        // fall back to zero.
        pullDown(tab.findViewById(R.id.listView));
        assertTrue(waitFor(() -> withText(tab, "钛合金排气管") != null));
        assertEquals("共0件 ￥0.00 全选", text(tab, R.id.Tv_totalsum) + " " + text(tab, R.id.Tv_totalprice) + " " + text(tab, R.id.Tv_selectall));

        // Manage mode turns the order button into delete; the manage label then reads "done".
        tap(tab.findViewById(R.id.Ll_manage));
        assertEquals("完成", text(tab, R.id.tv_manage));
        tap(row(withText(tab, "氛围灯套装")).findViewById(R.id.Ll_checkImg));
        tap(tab.findViewById(R.id.Tv_deleteCart));
        assertTrue(waitFor(() -> "3011x2 3031x1".equals(cart("13800000003")) && withText(tab, "氛围灯套装") == null));
        // ticking every row one by one selects all, as the select-all tap does
        tap(row(withText(tab, "锻造轮毂 18寸")).findViewById(R.id.Ll_checkImg));
        tap(row(withText(tab, "钛合金排气管")).findViewById(R.id.Ll_checkImg));
        assertEquals("取消全选", text(tab, R.id.Tv_selectall));
        tap(tab.findViewById(R.id.Tv_deleteCart));
        // Deleting the last lines shows the empty-cart view.
        assertTrue(waitFor(() -> tab.findViewById(R.id.Ll_nogg).isShown()));
        assertEquals("", cart("13800000003"));
        assertEquals("共0件 ￥0.00 全选", text(tab, R.id.Tv_totalsum) + " " + text(tab, R.id.Tv_totalprice) + " " + text(tab, R.id.Tv_selectall));
    }

    @Test
    public void checkOutFromTheCartAndCreateTheOrder() throws Exception {
        String phone = "13800000004";
        login(phone);
        putInCart(phone, "3012", 2);
        putInCart(phone, "3021", 3);
        ShopDetail_Activity detail = detail("301");
        tap(detail.findViewById(R.id.Ll_go_cart));
        Activity cart = next(detail);
        View list = cart.getWindow().getDecorView();
        assertTrue(waitFor(() -> withText(list, "轮毂螺丝套装") != null && withText(list, "锻造轮毂 18寸") != null));
        // nothing ticked: no order
        forgetStarted();
        tap(list.findViewById(R.id.Tv_orderComit));
        assertEquals(null, shadowOf(cart).peekNextStartedActivity());
        // + changes the line on the backend, and the row takes the quantity it answers; a refused + changes nothing
        tap(row(withText(list, "轮毂螺丝套装")).findViewById(R.id.Img_Add));
        assertTrue(waitFor(() -> "3012x2 3021x4".equals(cart(phone)) && "4".equals(text(row(withText(list, "轮毂螺丝套装")), R.id.Tv_count))));
        synchronized (server.data) {
            // Inventory equals the line's quantity of 2, so the + is refused and the row keeps 2.
            sku("3012").inventory = 2;
        }
        tap(row(withText(list, "锻造轮毂 18寸")).findViewById(R.id.Img_Add));
        assertTrue(waitFor(() -> "库存不足".equals(lastToast())));
        assertEquals("2", text(row(withText(list, "锻造轮毂 18寸")), R.id.Tv_count));
        synchronized (server.data) {
            sku("3012").inventory = 10;
        }
        // the totals count the ticked rows with their new quantities
        tap(row(withText(list, "轮毂螺丝套装")).findViewById(R.id.Ll_checkImg));
        tap(row(withText(list, "锻造轮毂 18寸")).findViewById(R.id.Ll_checkImg));
        // Ticked totals: 2 x 2299 + 4 x 199 = 4598 + 796 = 5394.00 over 6 items.
        assertEquals("共6件 ￥5394.00 4", text(list, R.id.Tv_totalsum) + " " + text(list, R.id.Tv_totalprice)
                + " " + text(row(withText(list, "轮毂螺丝套装")), R.id.Tv_count));
        tap(list.findViewById(R.id.Tv_orderComit));
        Activity confirm = started(Order_Comit_Activity.class);
        // Checking out from the cart passes the ids of both ticked lines.
        assertEquals(2, confirm.getIntent().getStringArrayListExtra("cartIds").size());
        View page = confirm.getWindow().getDecorView();
        assertTrue(page.findViewById(R.id.Tv_noAddress).isShown());
        // Postage 10.0 on this order; goods 5394.00.
        assertEquals("共6件 ￥5394.00 ￥10.0", text(page, R.id.Tv_totalsum) + " " + text(page, R.id.Tv_totalprice)
                + " " + text(page, R.id.Tv_yunfei));
        tap(page.findViewById(R.id.Tv_orderComit));
        // With no address the order is refused before any request, so the backend has no order.
        assertEquals("请添加收货地址", lastToast());
        assertTrue(server.data.orders.isEmpty());

        // with an address on the backend, the confirm screen shows it when opened again
        address(phone, "李四", "440305", "科技园南区8号", 1);
        // The old confirm screen is closed, and the cart's checkout reopens a fresh one that reads
        // the new address.
        confirm.finish();
        tap(list.findViewById(R.id.Tv_orderComit));
        page = started(Order_Comit_Activity.class).getWindow().getDecorView();
        assertEquals("李四 广东省深圳市南山区科技园南区8号", text(page, R.id.Tv_name) + " " + text(page, R.id.Tv_address));
        type(page.findViewById(R.id.nickName_content_Et), "周六上午送货");
        tap(page.findViewById(R.id.Tv_orderComit));
        // The order request is answered asynchronously, so the test waits for it before reading
        // its fields.
        assertTrue(waitFor(() -> server.data.orders.size() == 1));
        ShopData.Order order = server.data.orders.get(0);
        synchronized (server.data) {
            assertEquals(ShopData.UNPAID, order.status);
            assertEquals("李四 440305 周六上午送货 10.0", order.userName + " " + order.disId + " " + order.note + " " + order.postage);
            assertEquals(2, order.items.size());
            // Items are listed in the order shown: 3021 at 199.0, then 3012 at 2299.0.
            assertEquals("3021x4 199.0", order.items.get(0).gdsSkuId + "x" + order.items.get(0).qty + " " + order.items.get(0).price);
            assertEquals("3012x2 2299.0", order.items.get(1).gdsSkuId + "x" + order.items.get(1).qty + " " + order.items.get(1).price);
            // Stock is taken at order time: 3012 from 10 to 8, and 3021 down by 4 to 96. The
            // ordered lines leave the cart.
            assertEquals(8, sku("3012").inventory);
            assertEquals(96, sku("3021").inventory);
            assertEquals("", cart(phone));
        }
        // and asks for the payment of goods and postage
        assertTrue(waitFor(() -> server.data.payments.size() == 1));
        // Payment covers goods plus postage: 5394 + 10 = 5404.0.
        assertEquals(5404.0, server.data.payments.get(0).amount, 0);
    }

    @Test
    public void payingIsRefusedAndTheAlipayResultCancelsThePayment() throws Exception {
        String phone = "13800000005";
        login(phone);
        address(phone, "王五", "310104", "漕溪北路1号", 1);
        Activity confirm = null;
        // Each pass buys one unit through buy-now and pays; the two products give two orders and
        // two payment requests.
        for (String gdsId : new String[] {"302", "305"}) {
            ShopDetail_Activity detail = detail(gdsId);
            tap(detail.findViewById(R.id.Tv_buy));
            tap(sheet().findViewById(R.id.btn_buy_input_message));
            confirm = started(Order_Comit_Activity.class);
            View page = confirm.getWindow().getDecorView();
            assertEquals("王五", text(page, R.id.Tv_name));
            // Taken before the tap, so the wait below sees exactly the one new payment this pass
            // creates.
            int paymentsBefore = server.data.payments.size();
            forgetStarted();
            tap(page.findViewById(R.id.Tv_orderComit));
            // the app asks for a WeChat prepay and hands it to WeChat, which is not on this device
            assertTrue(waitFor(() -> server.data.payments.size() == paymentsBefore + 1
                    && SharedPreferenceTool.getOrderId().equals(server.data.payments.get(paymentsBefore).refId)));
            // No screen is started, because the payment app is not on the device.
            assertEquals(null, shadowOf(confirm).peekNextStartedActivity());
        }
        synchronized (server.data) {
            assertEquals(2, server.data.orders.size());
            for (int i = 0; i < 2; i++) {
                ShopData.Payment p = server.data.payments.get(i);
                assertEquals(server.data.orders.get(i).orderId, p.refId);
                assertEquals(ShopData.UNPAID, server.data.orders.get(i).status);
                // Both payments stay pending at 209.0 and 399.0, and both orders stay unpaid.
                assertEquals("PENDING " + (i == 0 ? 209.0 : 399.0), p.status + " " + p.amount);
            }
        }

        // Alipay's answer comes back as not paid (the user left): the screen cancels that payment
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        // The screen's private `mHandler` is reached by reflection so the payment result can be
        // posted exactly as the payment callback would post it, with what=1.
        java.lang.reflect.Field handler = Order_Comit_Activity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(confirm)).obtainMessage(1, result).sendToTarget();
        // Runs the posted message, which shows the toast and cancels the last pending payment.
        Device.idle();
        assertEquals("支付失败!", lastToast());
        assertTrue(waitFor(() -> SharedPreferenceTool.getOrderId().isEmpty()));
        // Only the second payment, whose order id was stored last, is cancelled; the first stays
        // pending.
        assertEquals("PENDING CANCELLED", server.data.payments.get(0).status + " " + server.data.payments.get(1).status);

        // both orders wait for payment in the orders tab
        MainActivity main = home();
        tap(main.findViewById(R.id.tab_rb_c_main));
        // The orders tab holds its own fragments; the first one is the all-orders list.
        View orders = ((FragmentAllOrder_List) main.fragments.get(2)).fragments.get(0).getView();
        assertTrue(waitFor(() -> texts(orders).contains("轮毂螺丝套装") && texts(orders).contains("氛围灯套装")));
        // Exactly two rows show the awaiting-payment status.
        assertEquals(2, texts(orders).stream().filter("待付款"::equals).count());
    }

    @Test
    public void stockCheckedWhenAddingAndWhenOrdering() throws Exception {
        String phone = "13800000006";
        login(phone);
        address(phone, "赵六", "440106", "天河路2号", 1);
        // Four in the cart against 5 in stock for 3031.
        putInCart(phone, "3031", 4);
        // 4 in the cart and 2 more: the line would pass the 5 in stock
        ShopDetail_Activity pipes = detail("303");
        tap(pipes.findViewById(R.id.Tv_addcart));
        View sheet = sheet();
        // The sheet quantity is 2 after one +; 4 + 2 = 6 > 5, so the backend refuses and the cart
        // line stays at 4.
        tap(sheet.findViewById(R.id.img_add));
        tap(sheet.findViewById(R.id.btn_buy_input_message));
        assertTrue(waitFor(() -> "库存不足".equals(lastToast())));
        assertEquals("3031x4", cart(phone));

        // bought out by someone else between the confirm screen and the order
        tap(pipes.findViewById(R.id.Tv_buy));
        tap(sheet().findViewById(R.id.btn_buy_input_message));
        Activity confirm = started(Order_Comit_Activity.class);
        synchronized (server.data) {
            sku("3031").inventory = 0;
        }
        // The same refusal toast was shown above; clearing toasts stops that old one from
        // satisfying the wait below.
        ShadowToast.reset(); // the refusal below is a new toast
        tap(confirm.findViewById(R.id.Tv_orderComit));
        assertTrue(waitFor(() -> "库存不足".equals(lastToast())));
        // Stock checked at order time: nothing created, no payment asked for, inventory untouched.
        assertTrue(server.data.orders.isEmpty() && server.data.payments.isEmpty());
        assertEquals(0, sku("3031").inventory);
    }

    // ---- helpers ----

    private void tapItem(AdapterView<?> list, int position) {
        // Clears the recorded tap before a programmatic item click, so later checks see only this
        // one.
        forgetLastTap();
        // Position is passed as both the adapter position and the row id.
        list.performItemClick(list.getChildAt(position), position, position);
        Device.idle();
    }

    /** The app as the user starts it, with a location fix in Shenzhen's Nanshan district. */
    private MainActivity home() throws Exception {
        // The fix is set before launch, so the home tab's first store request already has a
        // position.
        Device.locate(22.5405, 113.9437);
        Activity screen = Device.launch();
        // Follows each screen started on launch until none is left, so splash or intro screens are
        // passed; the last one must be the main screen.
        for (Activity next = next(screen); next != null; next = next(next)) screen = next;
        return (MainActivity) screen;
    }

    private ShopDetail_Activity detail(String gdsId) throws Exception {
        // Opened directly with the product id, without going through home.
        ShopDetail_Activity detail = (ShopDetail_Activity) open(new Intent(RuntimeEnvironment.getApplication(),
                ShopDetail_Activity.class).putExtra("gdsId", gdsId));
        // loaded: the title shows and the wait for the SKUs is over
        assertTrue(waitFor(() -> text(detail.getWindow().getDecorView(), R.id.Tv_title).length() > 0
                && !ShadowDialog.getLatestDialog().isShowing()));
        return detail;
    }

    /** The content of the bottom sheet shown last. */
    private static View sheet() {
        Device.idle();
        // Idles first so a sheet opened by the previous tap is already shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The user's cart in the backend, as "skuId x qty". */
    private String cart(String phone) {
        StringBuilder b = new StringBuilder();
        synchronized (server.data) {
            // Lines keep the backend's insertion order, and only the given user's lines count.
            for (ShopData.CartItem c : server.data.cart) {
                // Separators are added only between entries, so an empty cart gives an empty
                // string.
                if (c.userId.equals(user(phone).userId)) b.append(b.length() == 0 ? "" : " ").append(c.gdsSkuId).append('x').append(c.qty);
            }
        }
        return b.toString();
    }

    private ShopData.Sku sku(String id) {
        // Searches every SKU of every product; an unknown id fails the test instead of returning
        // null.
        for (ShopData.Goods g : server.data.goods) for (ShopData.Sku k : g.skus) if (k.gdsSkuId.equals(id)) return k;
        throw new AssertionError("no SKU " + id);
    }

    /** The user's own cart line, as the app adds it (here on another device). */
    private void putInCart(String phone, String skuId, int qty) {
        synchronized (server.data) {
            ShopData.CartItem c = new ShopData.CartItem();
            // Takes the backend's next id and advances it while holding the lock, so ids are not
            // reused.
            c.cartId = String.valueOf(server.data.nextId++);
            c.userId = user(phone).userId;
            c.gdsSkuId = skuId;
            c.qty = qty;
            server.data.cart.add(c);
        }
    }

    /** Waits for the app to start this screen (after a backend answer) and opens it. */
    private Activity started(Class<? extends Activity> screen) throws Exception {
        assertTrue(waitFor(() -> {
            // The application's queue holds starts from every activity, so peeking it sees screens
            // started by any of them.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(screen.getName());
        }));
        // Only after the head of the queue matches is it taken off and opened.
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Forgets the screens started so far (the queue is the app's, newest first). */
    private static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) continue;
    }

    /** The list row that holds this view. */
    private static View row(View inside) {
        View v = inside;
        while (!(v.getParent() instanceof AdapterView) && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pullDown(View list) {
        long t = SystemClock.uptimeMillis();
        // The gesture runs down the list's middle, from y=10 to y=610 in 20-pixel moves, then lets
        // go at t+700 ms.
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 610; y += 20) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 610, 0));
        // Runs whatever the release started, such as the refresh request.
        Device.idle();
    }

    /** The page of a banner that shows its image at this position. */
    private static View bannerPage(Banner banner, int position) {
        // The page is moved without animation, and the main looper is run so its children are laid
        // out.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(position, false);
        Device.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pager pages sit side by side, one width apart, so page n starts at n times the pager
            // width.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) return pager.getChildAt(i);
        }
        throw new AssertionError("no banner page " + position);
    }
}
