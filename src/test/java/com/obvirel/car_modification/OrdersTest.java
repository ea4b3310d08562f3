/*
 * Drives the orders tab, the order detail, cancel, delete, receipt, address change and the refund
 * screens end to end. Orders, addresses and some refunds are created by posting JSON to the
 * backend's HTTP API with the logged-in user's token, as the app would. Steps only the merchant
 * takes are written straight onto ShopData objects under the server.data lock. On the screen side,
 * helpers open a screen and wait until its list or detail has answered (ordersTab, detail), find
 * an order's card, tap by visible text, and hand a finished screen's result back to the screen
 * that started it, since Robolectric does not deliver it by itself.
 */
package com.obvirel.car_modification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.activity.MainActivity;
import com.obvirel.car_modification.activity.Order_DetailActivity;
import com.obvirel.car_modification.bean.Order_Item_Bean;
import com.obvirel.car_modification.fragment.FragmentAllOrder_List;
import com.obvirel.car_modification.tool.SharedPreferenceTool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.ShopData;
import backend.ShopData.Order;
import host.Device;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Orders and refunds. Orders are made as the checkout screen makes them, through the backend's HTTP
 * API with the user's token (the checkout is another job's), and so is a refund a test starts from; what only the
 * merchant does (take the payment, ship, complete, decide a refund) is set on the backend's data.
 */
public class OrdersTest extends AppTest {

    /** Calls the backend as the app does, with the logged-in user's token; answers data. */
    private Object api(String path, Object body) throws Exception {
        // The token header is the one SharedPreferenceTool stored at login, so the call acts as
        // the logged-in user; the body is the argument serialized by fastjson.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", SharedPreferenceTool.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(body))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject answer = JSON.parseObject(response.body().string());
            // Any answer whose code is not 200 fails the test with the backend's msg as the
            // message; only the data field is returned.
            assertEquals(answer.getString("msg"), 200, (int) answer.getInteger("code"));
            return answer.get("data");
        }
    }

    /** Saves a delivery address of the logged-in user as the address screen does; answers its id. */
    private String address(String name, String disId, String detail) throws Exception {
        // Phone and postal code are fixed; disId chooses the area that the detail and change
        // screens later show.
        api("/api/usr/address/save", new JSONObject().fluentPut("userName", name).fluentPut("phone", "13800000000")
                .fluentPut("disId", disId).fluentPut("detailAddress", detail).fluentPut("postalCode", "518000"));
        // The id is read back as the last stored address, which holds as long as the save appends
        // and nothing else adds an address in between.
        synchronized (server.data) {
            return server.data.addresses.get(server.data.addresses.size() - 1).addressId;
        }
    }

    /** An order of the given SKUs, one of each, as the checkout screen sends it. */
    private Order order(String addressId, String... skuIds) throws Exception {
        // Each SKU goes in once, with its quantity as the string "1"; the fixed note is what the
        // detail test later reads back.
        JSONArray skus = new JSONArray();
        for (String id : skuIds) skus.add(new JSONObject().fluentPut("gdsSkuId", id).fluentPut("qty", "1"));
        // The reply carries the new orderId, and the matching Order object from the backend's list
        // is returned, so later changes to it are changes to the live record.
        JSONObject made = (JSONObject) api("/api/odr/createOrder", new JSONObject().fluentPut("addressId", addressId)
                .fluentPut("note", "尽快发货").fluentPut("skus", skus));
        synchronized (server.data) {
            for (Order o : server.data.orders) if (o.orderId.equals(made.getString("orderId"))) return o;
        }
        throw new AssertionError("order not made");
    }

    /** What the merchant does to an order: takes its payment, ships it, or completes it. */
    private void merchant(Order o, int status) {
        // Status constants are compared by their order: a status at or above PAID records an order
        // payment through data.pay, one at or above SHIPPED also fills the waybill and delivery
        // time, and the status itself is set last.
        synchronized (server.data) {
            if (status >= ShopData.PAID) {
                ShopData.Payment p = new ShopData.Payment();
                p.kind = ShopData.Payment.ORDER;
                p.refId = o.orderId;
                p.userId = o.userId;
                server.data.pay(p);
            }
            if (status >= ShopData.SHIPPED) {
                o.logisticsCompany = "顺丰速运";
                o.logisticsCode = "SF1234567890";
                o.deliveryTime = System.currentTimeMillis();
            }
            o.status = status;
        }
    }

    /** Taps the text as the user does: the tap lands on the row or button that holds it. */
    private void tapText(View root, String text) {
        // withText finds only a shown TextView; climbing to the first ancestor with a click
        // listener makes the tap land on the row or button that holds the text.
        View hit = withText(root, text);
        assertNotNull("no " + text, hit);
        while (!hit.hasOnClickListeners()) hit = (View) hit.getParent();
        tap(hit);
    }

    /** Lets the screen lay out what it just changed (lists, popups). */
    private static void settle() {
        // Advancing the device clock by 300 ms lets posted layout and popup work run.
        Device.pass(300);
    }

    /** The orders tab, on page i (全部, 待付款, 待发货, 待收货, 退款/售后), once the page's list has answered. */
    private ListView ordersTab(MainActivity main, int page) throws Exception {
        // The orders tab is the fragment at index 2 of MainActivity; its ViewPager holds one
        // fragment per page, each with its own pull-to-refresh list.
        FragmentAllOrder_List tab = (FragmentAllOrder_List) main.fragments.get(2);
        ((ViewPager) tab.getView().findViewById(R.id.viewpager)).setCurrentItem(page);
        settle();
        PullToRefreshListView list = tab.fragments.get(page).getView().findViewById(R.id.listView);
        // Loaded means the adapter is set, no refresh is running, and there is at least one card
        // or the page's no-data view is visible, so an empty page returns too instead of timing
        // out.
        assertTrue(waitFor(() -> list.getRefreshableView().getAdapter() != null && !list.isRefreshing()
                && (cards(list.getRefreshableView()).getCount() > 0
                || tab.fragments.get(page).getView().findViewById(R.id.Ll_nodata).getVisibility() == View.VISIBLE)));
        return list.getRefreshableView();
    }

    /**
     * A list with header views wraps its adapter in HeaderViewListAdapter; the wrapped adapter
     * holds only the order cards, so counts and positions from it leave the headers out.
     */
    private static ListAdapter cards(ListView rows) {
        ListAdapter adapter = rows.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** What each card of the list shows, as the list makes it. */
    private static List<List<String>> cardTexts(ListView rows) {
        List<List<String>> out = new ArrayList<>();
        // Each card is built anew by getView with no recycled view, so cards below the fold are
        // read as well, without any scrolling.
        for (int i = 0; i < cards(rows).getCount(); i++) out.add(texts(cards(rows).getView(i, null, rows)));
        return out;
    }

    /** The order's card, scrolled into view. */
    private static View card(ListView rows, String orderId) {
        for (int i = 0; i < cards(rows).getCount(); i++) {
            // Items are Order_Item_Bean; the matching position is selected after adding the header
            // count, because ListView positions include headers.
            if (!((Order_Item_Bean) cards(rows).getItem(i)).getOrderId().equals(orderId)) continue;
            rows.setSelection(i + rows.getHeaderViewsCount());
            settle();
            // Only laid-out children are real rows, so after the scroll the one whose Tv_orderId
            // shows the id is picked from them.
            for (int c = 0; c < rows.getChildCount(); c++) {
                TextView id = rows.getChildAt(c).findViewById(R.id.Tv_orderId);
                if (id != null && id.getText().toString().equals(orderId)) return rows.getChildAt(c);
            }
        }
        // Reached when no card has this id or its row did not come on screen.
        throw new AssertionError("no card of " + orderId);
    }

    /** The user scrolls to the end of the list and pulls it up. */
    private static void pullUp(ListView rows) {
        // The list is first scrolled to its last row, where a user would be before pulling up.
        rows.setSelection(rows.getCount() - 1);
        settle();
        // Touches go to the pull-to-refresh widget, two levels above the inner ListView.
        View list = (View) rows.getParent().getParent();
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px above the bottom edge, moves up 60 px ten times 10 ms apart, and
        // lifts at 200 ms, 600 px higher than it began.
        float x = list.getWidth() / 2f, y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        Device.idle();
    }

    /**
     * Opens the detail straight from the order id and waits until its number field shows the
     * order's code, which means the detail request has answered.
     */
    private Order_DetailActivity detail(Order o) throws Exception {
        Order_DetailActivity detail = (Order_DetailActivity) open(new Intent(RuntimeEnvironment.getApplication(),
                Order_DetailActivity.class).putExtra("orderId", o.orderId));
        assertTrue(waitFor(() -> text(detail, R.id.TvOrderNo).equals(o.code)));
        return detail;
    }

    private MainActivity ordersTabOpened() throws Exception {
        // tab_rb_c_main selects the tab whose fragment ordersTab reads.
        MainActivity main = (MainActivity) open(MainActivity.class);
        tap(main.findViewById(R.id.tab_rb_c_main));
        return main;
    }

    @Test
    public void ordersTabListsOrdersByStatusWithTheirButtonsAndPages() throws Exception {
        // Twelve orders in all: unpaid, paid, shipped, received, completed, the expired one, and
        // six single-item unpaid orders made last.
        login("13911110001");
        String home = address("张三", "440305", "科技园1号");
        Order unpaid = order(home, "3011", "3021");
        Order paid = order(home, "3031", "3051");
        merchant(paid, ShopData.PAID);
        Order shipped = order(home, "3041", "3021");
        merchant(shipped, ShopData.SHIPPED);
        merchant(order(home, "3051", "3052"), ShopData.RECEIVED);
        merchant(order(home, "3013", "3021"), ShopData.COMPLETED);
        Order expired = order(home, "3012", "3021");
        synchronized (server.data) {
            expired.payDeadline = System.currentTimeMillis() - 1; // its pay time runs out: the backend closes it
        }
        for (int i = 0; i < 6; i++) order(home, "3052");
        // A refund of the paid order's first item, so the refunds page has a card.
        refund(paid, 0);

        MainActivity main = ordersTabOpened();
        ListView all = ordersTab(main, 0);
        // newest first, ten a page: six unpaid, then the closed, completed, received and shipped ones
        List<List<String>> shown = cardTexts(all);
        assertEquals(10, shown.size());
        // Index 9 is the shipped order: its card shows id, status, item count, total and only the
        // receipt button.
        assertEquals(Arrays.asList(shipped.orderId, "已发货", "共2件", "￥1479.5", "确认收货"), shown.get(9));
        assertEquals(Arrays.asList("已收货", "共2件", "￥1098.0"), shown.get(8).subList(1, 4));
        // The received card offers no buttons, so it has just four texts.
        assertEquals(4, shown.get(8).size());
        assertEquals(Arrays.asList("已完成", "共2件", "￥2298.0", "加入购物车", "删除订单"), shown.get(7).subList(1, 6));
        assertEquals(Arrays.asList("已关闭", "共2件", "￥2498.0", "加入购物车", "删除订单"), shown.get(6).subList(1, 6));
        for (int i = 0; i < 6; i++) {
            assertEquals(Arrays.asList("待付款", "共1件", "￥699.0", "取消订单", "修改地址", "去支付"), shown.get(i).subList(1, 7));
        }
        // the cards show their goods, and pulling up brings the next page
        assertTrue(Device.visibleTexts(card(all, shipped.orderId)).containsAll(Arrays.asList("碳纤维方向盘", "轮毂螺丝套装", "x1")));
        pullUp(all);
        // The second page adds the last two of the twelve: the paid order at index 10 and the
        // first unpaid one at 11.
        assertTrue(waitFor(() -> cards(all).getCount() == 12));
        shown = cardTexts(all);
        assertEquals(Arrays.asList(paid.orderId, "待发货", "共2件", "￥5199.0", "修改地址"), shown.get(10));
        assertEquals(Arrays.asList(unpaid.orderId, "待付款", "共2件", "￥2198.0", "取消订单", "修改地址", "去支付"), shown.get(11));

        // each status has its page, and the refunds have theirs
        ListView toPay = ordersTab(main, 1);
        // The to-pay page counts seven, the six single-item orders plus the first unpaid one; the
        // expired order is closed and not among them.
        assertEquals(7, cards(toPay).getCount());
        assertEquals(unpaid.orderId, cardTexts(toPay).get(6).get(0));
        assertEquals(Arrays.asList(Arrays.asList(paid.orderId, "待发货", "共2件", "￥5199.0", "修改地址")), cardTexts(ordersTab(main, 2)));
        assertEquals(Arrays.asList(Arrays.asList(shipped.orderId, "已发货", "共2件", "￥1479.5", "确认收货")), cardTexts(ordersTab(main, 3)));
        // A card on the refunds page begins with the order's code, not its id, followed by the
        // refund's state.
        List<String> refund = cardTexts(ordersTab(main, 4)).get(0);
        assertEquals(Arrays.asList(paid.code, "申请中"), refund.subList(0, 2));
        assertTrue(refund.toString(), refund.containsAll(Arrays.asList("钛合金排气管", "x1", "申请中")));
    }

    @Test
    public void orderDetailShowsStatusAddressItemsTotalsAndCopiesTheNumber() throws Exception {
        login("13911110002");
        String home = address("李四", "440305", "科技园2号");
        Order unpaid = order(home, "3011", "3041");
        Order shipped = order(home, "3031", "3051");
        merchant(shipped, ShopData.SHIPPED);

        // the user taps the goods of the unpaid order's card
        MainActivity main = ordersTabOpened();
        ListView all = ordersTab(main, 0);
        // Ll_goDetail on the card opens the detail from MainActivity, which next(main) follows.
        tap(card(all, unpaid.orderId).findViewById(R.id.Ll_goDetail));
        Order_DetailActivity detail = (Order_DetailActivity) next(main);
        assertTrue(waitFor(() -> text(detail, R.id.TvOrderNo).equals(unpaid.code)));
        assertEquals("等待买家付款", text(detail, R.id.Tv_OrderStutas));
        // The countdown may already have dropped below 30 minutes when it is read, so either
        // minute value passes.
        assertTrue(text(detail, R.id.Tv_Ordertime), text(detail, R.id.Tv_Ordertime).matches("剩(29|30)分\\d\\d秒自动关闭"));
        // The address block shows name, the phone fixed by address(), and the area names run
        // together with the detail.
        assertEquals(Arrays.asList("李四", "13800000000", "广东省深圳市南山区科技园2号"), texts(detail.findViewById(R.id.Ll_hasAddress)));
        settle();
        RecyclerView items = detail.findViewById(R.id.Recy_imgList);
        // Rows are read as laid out after settle; each lists name, spec lines, price and quantity,
        // and the second item has one spec line fewer.
        assertEquals(Arrays.asList("锻造轮毂 18寸", "颜色:银色", "尺寸:18寸", "￥1999.0", "x1"), Device.visibleTexts(items.getChildAt(0)));
        assertEquals(Arrays.asList("碳纤维方向盘", "材质:碳纤维", "￥1280.5", "x1"), Device.visibleTexts(items.getChildAt(1)));
        assertEquals(Arrays.asList("￥15.0", "￥3279.5", "尽快发货"), Arrays.asList(text(detail, R.id.Tvyunfei),
                text(detail, R.id.TvPrice), text(detail, R.id.Tvbeizhu)));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("取消订单", "修改地址", "去支付")));

        // Copying puts the order code, not the order id, on the clipboard and confirms it with a
        // toast.
        tap(detail.findViewById(R.id.Img_Copy));
        assertEquals("复制订单号成功:" + unpaid.code, lastToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(unpaid.code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a shipped order: its waybill, receipt button, and a refund button on each item
        Order_DetailActivity sent = detail(shipped);
        settle();
        assertEquals("卖家已发货", text(sent, R.id.Tv_OrderStutas));
        assertEquals("SF1234567890", text(sent, R.id.TvlogisticsCode));
        assertEquals(View.VISIBLE, sent.findViewById(R.id.Tv_querenshouhuo).getVisibility());
        assertEquals(View.VISIBLE, sent.findViewById(R.id.tv_refundcount).getVisibility());
        RecyclerView sentItems = sent.findViewById(R.id.Recy_imgList);
        // Each item of a shipped order offers its own refund button.
        for (int i = 0; i < 2; i++) assertEquals("退款", ((TextView) sentItems.getChildAt(i).findViewById(R.id.Tv_tuikuang)).getText());
    }

    @Test
    public void cancelAnUnpaidOrderWithAReason() throws Exception {
        login("13911110003");
        String home = address("王五", "110105", "建国路1号");
        Order fromDetail = order(home, "3011", "3021");
        Order fromList = order(home, "3012", "3052");

        Order_DetailActivity detail = detail(fromDetail);
        // The reason sheet is a popup; its texts are the title, the three reasons and the confirm
        // button.
        openReasons(detail.findViewById(R.id.Tv_cancleorder));
        assertEquals(Arrays.asList("请选择原因", "不想要了", "地址填写错误", "重复下单", "确定"), texts(Device.popup()));
        // The chosen reason's id is stored on the order: the second one listed ends up as 802, and
        // the first one, chosen below, as 801.
        tapText(Device.popup(), "地址填写错误");
        tap(Device.popup().findViewById(R.id.submit_tv));
        assertTrue(waitFor(() -> "取消订单成功".equals(lastToast())));
        synchronized (server.data) {
            assertEquals(ShopData.CLOSED, fromDetail.status);
            assertEquals("802", fromDetail.cancelReasonId);
            assertEquals(20, server.data.goods.get(0).skus.get(0).inventory); // its stock is back
        }

        // from the order's card: the first reason is the one chosen unless the user picks another,
        // also when a sheet where another was picked was closed
        MainActivity main = ordersTabOpened();
        ListView all = ordersTab(main, 0);
        openReasons(card(all, fromList.orderId).findViewById(R.id.Tv_cancleorder));
        tapText(Device.popup(), "重复下单");
        // Img_dismiss closes the sheet without confirming, so nothing is sent for this order yet.
        tap(Device.popup().findViewById(R.id.Img_dismiss));
        openReasons(card(all, fromList.orderId).findViewById(R.id.Tv_cancleorder));
        RecyclerView reasons = Device.popup().findViewById(R.id.Re_list);
        // The first reason's tick uses the checked-box drawable and the other two the default one,
        // compared by the resource each background was created from.
        for (int i = 0; i < 3; i++) assertEquals(i == 0 ? R.drawable.chooce_click_box : R.drawable.chooce_default_box,
                shadowOf(reasons.getChildAt(i).findViewById(R.id.imgck).getBackground()).getCreatedFromResId());
        tap(Device.popup().findViewById(R.id.submit_tv));
        // The list reloads after the cancel; this order is the newer one, so it is card 0 and
        // reads closed, next to the order cancelled from the detail.
        assertTrue(waitFor(() -> cardTexts(all).size() == 2 && cardTexts(all).get(0).get(1).equals("已关闭")));
        synchronized (server.data) {
            assertEquals(ShopData.CLOSED, fromList.status);
            assertEquals("801", fromList.cancelReasonId);
        }
    }

    /** Opens the reason sheet; while its reasons are still on their way it shows none, and the user closes it and taps again. */
    private void openReasons(View button) throws InterruptedException {
        // waitFor calls the lambda again and again, so each try taps the button anew; an empty
        // sheet is dismissed first so the next tap opens a fresh one.
        assertTrue(waitFor(() -> {
            tap(button);
            settle();
            if (((RecyclerView) Device.popup().findViewById(R.id.Re_list)).getChildCount() > 0) return true;
            tap(Device.popup().findViewById(R.id.Img_dismiss));
            return false;
        }));
    }

    @Test
    public void deleteAClosedOrFinishedOrder() throws Exception {
        login("13911110004");
        String home = address("赵六", "310104", "衡山路1号");
        Order closed = order(home, "3011", "3021");
        // Cancelling through the API with reason 803 closes the order without going through the
        // screens.
        api("/api/odr/cancel", new JSONObject().fluentPut("orderId", closed.orderId).fluentPut("reasonId", "803"));
        Order finished = order(home, "3031", "3051");
        merchant(finished, ShopData.COMPLETED);

        Order_DetailActivity detail = detail(closed);
        // Tv_delete asks for confirmation in a popup; cancelling it closes the popup and keeps the
        // order.
        tap(detail.findViewById(R.id.Tv_delete));
        assertEquals("确定删除此订单?", text(Device.popup(), R.id.tv_dialog_title));
        tapText(Device.popup(), "取消"); // changes their mind first
        assertEquals(null, Device.popup());
        tap(detail.findViewById(R.id.Tv_delete));
        tapText(Device.popup(), "确定");
        assertTrue(waitFor(() -> "订单删除成功".equals(lastToast())));

        MainActivity main = ordersTabOpened();
        ListView all = ordersTab(main, 0);
        // Only the completed order is left on the tab once the closed one is deleted.
        assertEquals(1, cards(all).getCount());
        tap(card(all, finished.orderId).findViewById(R.id.Tv_delete));
        tapText(Device.popup(), "确定");
        View page = ((FragmentAllOrder_List) main.fragments.get(2)).fragments.get(0).getView();
        // Deleting the last card empties the page, which its no-data view shows.
        assertTrue(waitFor(() -> page.findViewById(R.id.Ll_nodata).isShown()));
        synchronized (server.data) {
            // Both orders end up flagged deleted on the backend.
            assertTrue(closed.deleted && finished.deleted);
        }
    }

    @Test
    public void confirmReceiptOfAShippedOrder() throws Exception {
        login("13911110005");
        String home = address("孙七", "440106", "天河路1号");
        Order onCard = order(home, "3011", "3021");
        Order onDetail = order(home, "3041", "3051");
        merchant(onCard, ShopData.SHIPPED);
        merchant(onDetail, ShopData.SHIPPED);

        MainActivity main = ordersTabOpened();
        ListView all = ordersTab(main, 0);
        // onDetail was made later, so in the newest-first list it is card 0 and onCard is card 1.
        tap(card(all, onCard.orderId).findViewById(R.id.Tv_querenshouhuo));
        assertEquals("您确定收到了货物?", text(Device.popup(), R.id.tv_dialog_title));
        tapText(Device.popup(), "确定");
        // Only the confirmed card turns to received after the list reloads; the other one stays
        // shipped.
        assertTrue(waitFor(() -> cardTexts(all).get(1).get(1).equals("已收货")));
        assertEquals("已发货", cardTexts(all).get(0).get(1));

        Order_DetailActivity detail = detail(onDetail);
        tap(detail.findViewById(R.id.Tv_querenshouhuo));
        tapText(Device.popup(), "确定");
        assertTrue(waitFor(() -> !detail.findViewById(R.id.Tv_OrderStutas).isShown())); // the detail is fetched again
        assertEquals(View.GONE, detail.findViewById(R.id.Tv_querenshouhuo).getVisibility());
        synchronized (server.data) {
            assertEquals(ShopData.RECEIVED, onCard.status);
            assertEquals(ShopData.RECEIVED, onDetail.status);
            // The confirmation also records a receipt time on the order.
            assertTrue(onDetail.receiveTime > 0);
        }
    }

    @Test
    public void changeTheDeliveryAddressOfAnOrder() throws Exception {
        login("13911110006");
        String home = address("周八", "440305", "科技园8号");
        // A second address, the one the order is moved to below.
        address("周八", "440106", "天河路8号");
        Order o = order(home, "3011", "3021");

        MainActivity main = ordersTabOpened();
        // Tv_updateaddress opens the change screen, which shows the order's current address once
        // it has loaded.
        tap(card(ordersTab(main, 0), o.orderId).findViewById(R.id.Tv_updateaddress));
        Activity change = next(main);
        assertTrue(waitFor(() -> text(change, R.id.Tv_address).equals("广东省深圳市南山区科技园8号")));
        assertEquals("周八", text(change, R.id.Tv_name));

        tap(change.findViewById(R.id.Rl_address));
        // The selection list is started with the order's id in its intent.
        Activity pick = next(change);
        assertEquals(o.orderId, pick.getIntent().getStringExtra("orderId"));
        RecyclerView rows = pick.findViewById(R.id.Re_list);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        settle();
        tapText(rows, "广东省广州市天河区天河路8号");
        tap(pick.findViewById(R.id.Tv_Comit));
        assertTrue(pick.isFinishing());
        // The pick's result is handed to the change screen by hand, with its request intent,
        // result code and extras, so the screen updates its address as it would on return.
        shadowOf(change).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("广东省广州市天河区天河路8号", text(change, R.id.Tv_address));

        // Committing sends the change; afterwards the order holds the new area names and detail.
        tap(change.findViewById(R.id.Tv_Comit));
        assertTrue(waitFor(() -> "修改成功!".equals(lastToast())));
        assertTrue(change.isFinishing());
        synchronized (server.data) {
            assertEquals("广东省广州市天河区", o.disName);
            assertEquals("天河路8号", o.detailAddress);
        }
    }

    // ---- refunds ----

    /** A photo in the device's Pictures folder, where the gallery finds it. */
    private static void photo(String name, int color) throws Exception {
        // Files go to the public Pictures folder, created when missing, under the given name; an
        // existing file of that name is overwritten.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(jpeg(color));
        }
    }

    private static byte[] jpeg(int color) {
        // A 64×48 bitmap of one colour, compressed as JPEG at quality 90; the gallery reads these
        // bytes from disk, and refund puts them into the backend's objects map.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Picks photos in the gallery the screen opened (by their place in it) and returns them to the screen. */
    private void pickPhotos(Activity screen, int... places) throws Exception {
        // The screen has started the gallery; settle lets its grid lay out before cells are
        // picked.
        Activity gallery = next(screen);
        settle();
        ViewGroup page = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) page.getChildAt(1); // under its "完成(n/max)" bar
        // Each place is used as both position and id, and picks the grid's child at that place, so
        // only cells already laid out can be picked.
        for (int place : places) grid.performItemClick(grid.getChildAt(place), place, place);
        // The bar above the grid is the done button; tapping it finishes the gallery with the
        // picks as its result.
        tap(page.getChildAt(0));
        assertTrue(gallery.isFinishing());
        // The result is handed back by hand, with the gallery's own request intent, result code
        // and extras.
        shadowOf(screen).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        settle();
    }

    /** The screen's photo grid (its goods' spec lists above it share the grid's id). */
    private static RecyclerView photoGrid(Activity screen) {
        return lastWithId(screen.getWindow().getDecorView(), R.id.Re_list);
    }

    private static RecyclerView lastWithId(View view, int id) {
        // The tree is walked depth first and every match replaces the one before, so the last
        // RecyclerView with the id in layout order wins; null when none has it.
        RecyclerView last = view.getId() == id ? (RecyclerView) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView below = lastWithId(((ViewGroup) view).getChildAt(i), id);
                if (below != null) last = below;
            }
        }
        return last;
    }

    /** A refund the app applied for on one item (with proof photos already uploaded to OSS). */
    private ShopData.Refund refund(Order o, int item, String... photos) throws Exception {
        // Proof keys are given red JPEG bytes in the backend's objects map before the request, so
        // screens that load them find real pictures; with no keys, proofPics is sent as an empty
        // string.
        synchronized (server.data) {
            for (String key : photos) server.data.objects.put(key, jpeg(Color.RED));
        }
        // Applies through the API as the app does, with a fixed reason and note; the newest refund
        // is returned, as it is the one appended last.
        api("/api/odr/refund", new JSONObject().fluentPut("orderId", o.orderId).fluentPut("orderItemId", o.items.get(item).itemId)
                .fluentPut("reason", "与描述不符").fluentPut("refundExplain", "颜色不对").fluentPut("proofPics", String.join(",", photos)));
        synchronized (server.data) {
            return server.data.refunds.get(server.data.refunds.size() - 1);
        }
    }

    /** What the merchant decides on a refund. */
    private void merchant(ShopData.Refund f, int status, String note) {
        // Only the status and the merchant's note change; a rejection's note is what the tracking
        // screen shows.
        synchronized (server.data) {
            f.status = status;
            f.handleNote = note;
        }
    }

    /** Taps the refund button of the order detail's item. */
    private Activity tapItemRefund(Order_DetailActivity detail, int item, String button) throws Exception {
        settle();
        TextView refund = ((RecyclerView) detail.findViewById(R.id.Recy_imgList)).getChildAt(item).findViewById(R.id.Tv_tuikuang);
        // The button's label reflects that item's refund state and is checked before the tap.
        assertEquals(button, refund.getText().toString());
        // The last started screen is remembered so the wait below can tell when a new one appears,
        // since the tap does not start it at once.
        Intent before = shadowOf(detail).peekNextStartedActivity();
        tap(refund);
        assertTrue(waitFor(() -> shadowOf(detail).peekNextStartedActivity() != before)); // once the refund's state is in
        return next(detail);
    }

    @Test
    public void applyForARefundOfOneItemWithReasonNoteAndPhotos() throws Exception {
        login("13911110007");
        // The order is paid, and its first item is the one refunded.
        Order o = order(address("吴九", "440305", "科技园9号"), "3031", "3051");
        merchant(o, ShopData.PAID);
        photo("scratch-1.jpg", Color.RED);
        photo("scratch-2.jpg", Color.BLUE);

        Activity apply = tapItemRefund(detail(o), 0, "退款");
        // The refund money is shown with two decimals.
        assertEquals("￥4800.00", text(apply, R.id.Tv_refundmoney));
        assertTrue(Device.visibleTexts(apply.findViewById(R.id.Recy_imgList)).contains("钛合金排气管"));
        // Submitting without a reason is refused with a toast.
        tap(apply.findViewById(R.id.Tv_submit_btn));
        assertEquals("请选择退款原因", lastToast());

        openReasons(apply.findViewById(R.id.Rl_reason));
        assertEquals(Arrays.asList("请选择原因", "商品质量问题", "与描述不符", "七天无理由退货", "确定"), texts(Device.popup()));
        tapText(Device.popup(), "与描述不符");
        tap(Device.popup().findViewById(R.id.submit_tv));
        assertEquals("与描述不符", text(apply, R.id.Tv_reason));
        type(apply.findViewById(R.id.note_content_Et), "排气管有划痕");
        RecyclerView photos = photoGrid(apply);
        // While no photo is chosen, tile 0 is the add tile; its fiv opens the gallery.
        tap(photos.getChildAt(0).findViewById(R.id.fiv));
        pickPhotos(apply, 0, 1);
        assertEquals(3, photos.getChildCount()); // two photos and the add tile

        tap(apply.findViewById(R.id.Tv_submit_btn));
        assertTrue(waitFor(() -> "退款申请成功!".equals(lastToast())));
        assertTrue(apply.isFinishing());
        synchronized (server.data) {
            assertEquals(1, server.data.refunds.size());
            ShopData.Refund f = server.data.refunds.get(0);
            assertEquals(Arrays.asList(o.items.get(0).itemId, "与描述不符", "排气管有划痕"), Arrays.asList(f.itemId, f.reason, f.refundExplain));
            assertEquals(2, f.proofPics.size());
            for (String key : f.proofPics) {
                assertTrue(key, key.startsWith("upload/") && server.data.objects.get(key).length > 100); // the photos, through OSS
            }
        }
        // A freshly opened detail shows the item's button as refunding once the application is in.
        assertEquals("退款中", ((TextView) ((RecyclerView) detail(o).findViewById(R.id.Recy_imgList)).getChildAt(0)
                .findViewById(R.id.Tv_tuikuang)).getText().toString());
    }

    @Test
    public void bulkRefundOfSeveralItems() throws Exception {
        login("13911110008");
        Order o = order(address("郑十", "440304", "福田路1号"), "3011", "3021", "3051");
        merchant(o, ShopData.SHIPPED);

        Order_DetailActivity detail = detail(o);
        // tv_refundcount opens the bulk list, one row per item of the order.
        tap(detail.findViewById(R.id.tv_refundcount));
        Activity bulk = next(detail);
        settle();
        RecyclerView rows = bulk.findViewById(R.id.listView);
        assertEquals(3, rows.getChildCount());
        tap(bulk.findViewById(R.id.Ll_all)); // 全选, and again: none
        assertEquals("取消全选", text(bulk, R.id.Tv_selectall));
        tap(bulk.findViewById(R.id.Ll_all));
        assertEquals("全选", text(bulk, R.id.Tv_selectall));
        // With nothing ticked, the commit is refused with a toast.
        tap(bulk.findViewById(R.id.Tv_Comit));
        assertEquals("请选择需要退款的商品!", lastToast());
        // Rows 0 and 2 are ticked; ticking row 1 too and then unticking it checks that the label
        // follows the row ticks, not only the select-all button.
        tap(rows.getChildAt(0).findViewById(R.id.Ll_checkImg));
        tap(rows.getChildAt(2).findViewById(R.id.Ll_checkImg));
        tap(rows.getChildAt(1).findViewById(R.id.Ll_checkImg)); // every row ticked: the label turns as with 全选
        assertEquals("取消全选", text(bulk, R.id.Tv_selectall));
        tap(rows.getChildAt(1).findViewById(R.id.Ll_checkImg));
        assertEquals("全选", text(bulk, R.id.Tv_selectall));
        // The commit opens the apply screen for the two ticked items, and its money field shows
        // their combined amount.
        tap(bulk.findViewById(R.id.Tv_Comit));

        Activity apply = next(bulk);
        assertEquals("￥2398.00", text(apply, R.id.Tv_refundmoney));
        settle();
        assertEquals(2, ((RecyclerView) apply.findViewById(R.id.Recy_imgList)).getChildCount());
        openReasons(apply.findViewById(R.id.Rl_reason));
        tap(Device.popup().findViewById(R.id.submit_tv)); // the first reason, as it stands checked
        tap(apply.findViewById(R.id.Tv_submit_btn));
        assertTrue(waitFor(() -> "退款申请成功!".equals(lastToast())));
        synchronized (server.data) {
            // Each ticked item gets its own refund record, in row order, each with the reason
            // chosen once and its own price.
            assertEquals(2, server.data.refunds.size());
            assertEquals(Arrays.asList(o.items.get(0).itemId, o.items.get(2).itemId),
                    Arrays.asList(server.data.refunds.get(0).itemId, server.data.refunds.get(1).itemId));
            assertEquals("商品质量问题", server.data.refunds.get(1).reason);
            assertEquals(399.0, server.data.refunds.get(1).totalPrice, 0);
        }
    }

    @Test
    public void trackARefundByItsState() throws Exception {
        login("13911110009");
        Order o = order(address("钱一", "110101", "东长安街1号"), "3031", "3051");
        merchant(o, ShopData.PAID);
        // Two proof keys, which refund() backs with red pictures.
        ShopData.Refund f = refund(o, 0, "upload/a.jpg", "upload/b.jpg");

        // from the refunds page of the orders tab
        MainActivity main = ordersTabOpened();
        ListView refunds = ordersTab(main, 4);
        // The first card sits after the list's header views; its Tv_goPay opens the tracking
        // screen.
        tap(refunds.getChildAt(refunds.getHeaderViewsCount()).findViewById(R.id.Tv_goPay));
        Activity track = next(main);
        assertTrue(waitFor(() -> text(track, R.id.Tv_tishi).equals("请等待卖家处理")));
        // The tracking screen shows the goods, the reason and note that refund() sent, the amount
        // and the refund's id.
        assertEquals(Arrays.asList("钛合金排气管", "x1", "￥4800.0", "与描述不符", "￥4800.0", "颜色不对", f.refundId),
                Arrays.asList(text(track, R.id.tv_goodsName), text(track, R.id.tv_goodsCount), text(track, R.id.tv_goodsPrice),
                        text(track, R.id.tv_reasonStr), text(track, R.id.tv_refundMoney), text(track, R.id.tv_note), text(track, R.id.tv_refundId)));
        settle();
        assertEquals(2, photoGrid(track).getChildCount()); // the proof photos, drawn from the backend's pictures
        ImageView proof = (ImageView) photoGrid(track).getChildAt(0);
        assertTrue(waitFor(() -> proof.getDrawable() instanceof BitmapDrawable
                && Color.green(((BitmapDrawable) proof.getDrawable()).getBitmap().getPixel(0, 0)) < 100)); // red, not the grey placeholder

        // from the order detail's item, after the merchant decides
        merchant(f, ShopData.REJECTED, "请补充照片");
        // Each decision is written to the backend and a fresh detail is opened, so the item's
        // button label and the tracking screen's heading follow the new state: rejected,
        // refunding, then refunded.
        Activity rejected = tapItemRefund(detail(o), 0, "退款失败");
        assertTrue(waitFor(() -> text(rejected, R.id.Tv_tishi).equals("商家已拒绝")));
        // A rejection shows the merchant's note after a fixed prefix.
        assertEquals("商家拒绝原因请补充照片", text(rejected, R.id.Tv_stutasStr));
        merchant(f, ShopData.REFUNDING, "");
        Activity refunding = tapItemRefund(detail(o), 0, "退款中");
        assertTrue(waitFor(() -> text(refunding, R.id.Tv_tishi).equals("请等待商家退款")));
        assertEquals("退款金额¥4800.0，待入账", text(refunding, R.id.Tv_stutasStr));
        merchant(f, ShopData.REFUNDED, "");
        Activity done = tapItemRefund(detail(o), 0, "退款完成");
        assertTrue(waitFor(() -> text(done, R.id.Tv_tishi).equals("退款完成")));
        // Once refunded, the revoke button is no longer shown.
        assertFalse(done.findViewById(R.id.cancel_tools).isShown());
    }

    @Test
    public void revokeARefundRequest() throws Exception {
        login("13911110010");
        Order o = order(address("孙二", "310115", "世纪大道1号"), "3031", "3051");
        merchant(o, ShopData.PAID);
        // A refund of the second item, sent with no photos.
        ShopData.Refund f = refund(o, 1);

        Activity track = tapItemRefund(detail(o), 1, "退款中");
        assertTrue(waitFor(() -> text(track, R.id.Tv_tishi).equals("请等待卖家处理")));
        // Revoking asks first; cancelling only closes the popup, while confirming revokes the
        // refund and finishes the screen.
        tap(track.findViewById(R.id.cancel_tools));
        assertEquals("您将撤销本次申请，如果问题未解决，您还可以再次发起。确定继续吗?", text(Device.popup(), R.id.tv_dialog_title));
        tapText(Device.popup(), "取消"); // not yet
        assertEquals(null, Device.popup());
        tap(track.findViewById(R.id.cancel_tools));
        tapText(Device.popup(), "确定");
        assertTrue(waitFor(() -> "撤销退款申请成功".equals(lastToast())));
        assertTrue(track.isFinishing());
        synchronized (server.data) {
            // The refund stays on record with the revoked status.
            assertEquals(ShopData.REVOKED, f.status);
        }
        settle();
        assertEquals("退款", ((TextView) ((RecyclerView) detail(o).findViewById(R.id.Recy_imgList)).getChildAt(1)
                .findViewById(R.id.Tv_tuikuang)).getText().toString()); // the item can be refunded again
    }


    @Test
    public void editARejectedRefundRequest() throws Exception {
        login("13911110011");
        Order o = order(address("李三", "440305", "科技园3号"), "3041", "3051");
        merchant(o, ShopData.SHIPPED);
        ShopData.Refund f = refund(o, 0, "upload/old-1.jpg", "upload/old-2.jpg");
        merchant(f, ShopData.REJECTED, "照片看不清");
        photo("clear.jpg", Color.GREEN);

        Activity track = tapItemRefund(detail(o), 0, "退款失败");
        assertTrue(waitFor(() -> text(track, R.id.Tv_tishi).equals("商家已拒绝")));
        // update_apply asks before opening the edit screen, which starts filled with the refund's
        // reason, note and amount.
        tap(track.findViewById(R.id.update_apply));
        assertEquals("您确定要去修改本次退款申请吗?", text(Device.popup(), R.id.tv_dialog_title));
        tapText(Device.popup(), "确定");
        Activity edit = next(track);
        assertEquals(Arrays.asList("修改退款申请", "与描述不符", "颜色不对", "￥1280.50"), Arrays.asList(text(edit, R.id.back_title),
                text(edit, R.id.Tv_reason), text(edit, R.id.note_content_Et), text(edit, R.id.Tv_refundmoney)));
        settle();
        RecyclerView photos = photoGrid(edit);
        assertEquals(3, photos.getChildCount()); // the two photos sent before, and the add tile

        openReasons(edit.findViewById(R.id.Rl_reason));
        tapText(Device.popup(), "商品质量问题");
        tap(Device.popup().findViewById(R.id.submit_tv));
        type(edit.findViewById(R.id.note_content_Et), "补一张清楚的照片");
        // After the two old photos, tile 2 is the add tile.
        tap(photos.getChildAt(2).findViewById(R.id.fiv));
        pickPhotos(edit, 0);
        assertEquals(3, photos.getChildCount()); // three photos: no add tile
        tap(photos.getChildAt(2).findViewById(R.id.ll_del)); // the new photo taken out, then picked again
        settle();
        assertEquals(3, photos.getChildCount());
        tap(photos.getChildAt(2).findViewById(R.id.fiv));
        pickPhotos(edit, 0);

        tap(edit.findViewById(R.id.Tv_submit_btn));
        assertTrue(waitFor(() -> "修改退款申请成功!".equals(lastToast())));
        assertTrue(edit.isFinishing());
        synchronized (server.data) {
            // Saving the edit clears the merchant's note and sets the refund back to applied; the
            // old photo keys are kept, and the new photo is uploaded after them.
            assertEquals(Arrays.asList("商品质量问题", "补一张清楚的照片", ""), Arrays.asList(f.reason, f.refundExplain, f.handleNote));
            assertEquals(ShopData.APPLIED, f.status);
            assertEquals(Arrays.asList("upload/old-1.jpg", "upload/old-2.jpg"), f.proofPics.subList(0, 2));
            assertTrue(f.proofPics.get(2).startsWith("upload/") && server.data.objects.get(f.proofPics.get(2)).length > 100);
        }
    }

    @Test
    public void fillInTheReturnLogisticsOnceTheMerchantAgrees() throws Exception {
        login("13911110012");
        Order o = order(address("张五", "440305", "科技园5号"), "3011", "3021");
        merchant(o, ShopData.RECEIVED);
        ShopData.Refund f = refund(o, 0);
        // An agreed refund's item button reads refunding, and the tap opens the return form with
        // the backend's return address.
        merchant(f, ShopData.AGREED, "请寄回商品");

        Activity write = tapItemRefund(detail(o), 0, "退款中");
        assertEquals(Arrays.asList("售后部", "0755-86000000", "广东省深圳市南山区科技园南区1号 售后仓"), Arrays.asList(
                text(write, R.id.Tv_name), text(write, R.id.Tv_phone), text(write, R.id.Tv_address)));
        // Submitting checks the waybill number first and the company second, each with its own
        // toast.
        tap(write.findViewById(R.id.Tv_submit_btn));
        assertEquals("请填写快递单号", lastToast());
        type(write.findViewById(R.id.Et_no), "ZT7788990011");
        tap(write.findViewById(R.id.Tv_submit_btn));
        assertEquals("请选择快递公司", lastToast());

        // the company picker offers the backend's companies (once they are in) and "其它"
        assertTrue(waitFor(() -> {
            // The first taps may come before the company list has arrived, so the loop taps again
            // until a dialog with a wheel is showing.
            tap(write.findViewById(R.id.Tv_company));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && wheel() != null;
        }));
        assertEquals(Arrays.asList("顺丰速运", "中通快递", "圆通速递", "其它"), Arrays.asList(wheel().getDisplayedValues()));
        wheel().setValue(3); // 其它: the field takes typing
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        // Choosing the last entry makes the field accept typed text; choosing a listed company
        // then fills in its name and turns typing off again.
        assertEquals(InputType.TYPE_CLASS_TEXT, ((TextView) write.findViewById(R.id.Tv_company)).getInputType());
        tap(write.findViewById(R.id.Tv_company));
        wheel().setValue(1);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        assertEquals("中通快递", text(write, R.id.Tv_company));
        assertEquals(InputType.TYPE_NULL, ((TextView) write.findViewById(R.id.Tv_company)).getInputType());

        tap(write.findViewById(R.id.Tv_submit_btn));
        assertTrue(waitFor(() -> "填写退货信息成功".equals(lastToast())));
        assertTrue(write.isFinishing());
        synchronized (server.data) {
            assertEquals(Arrays.asList("中通快递", "ZT7788990011"), Arrays.asList(f.logisticsCompany, f.logisticsCode));
            // Sending the return logistics moves the refund to refunding.
            assertEquals(ShopData.REFUNDING, f.status);
        }
    }

    /** The wheel of the picker dialog shown last. */
    private static NumberPicker wheel() {
        // Every view of the latest dialog is collected and the first NumberPicker in depth-first
        // order is answered, or null when the dialog has none.
        List<View> all = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), all);
        for (View v : all) if (v instanceof NumberPicker) return (NumberPicker) v;
        return null;
    }

    private static void collect(View view, List<View> into) {
        // Pre-order walk: a view is added before its children.
        into.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
    }

    @Test
    public void refusalsOfTheBackendReachTheUserAndChangeNothing() throws Exception {
        login("13911110013");
        String home = address("陈六", "440305", "科技园6号");
        // This order is still unpaid when its detail opens and is marked paid only afterwards, so
        // the screen still offers the cancel.
        Order paidMeanwhile = order(home, "3011", "3021");
        Order o = order(home, "3031", "3051", "3052");
        merchant(o, ShopData.PAID);

        // the order was paid while its detail still offered the cancel
        Order_DetailActivity detail = detail(paidMeanwhile);
        merchant(paidMeanwhile, ShopData.PAID);
        openReasons(detail.findViewById(R.id.Tv_cancleorder));
        tap(Device.popup().findViewById(R.id.submit_tv));
        // The backend's refusal reaches the user as a toast.
        assertTrue(waitFor(() -> "订单当前状态不能取消".equals(lastToast())));

        // a bulk refund that takes in an item already being refunded makes no refund at all
        Order_DetailActivity bulkFrom = detail(o);
        // Item 2 gets a refund after the detail has loaded, so the bulk list still offers it.
        refund(o, 2);
        tap(bulkFrom.findViewById(R.id.tv_refundcount));
        Activity bulk = next(bulkFrom);
        tap(bulk.findViewById(R.id.Ll_all));
        tap(bulk.findViewById(R.id.Tv_Comit));
        Activity apply = next(bulk);
        openReasons(apply.findViewById(R.id.Rl_reason));
        tap(Device.popup().findViewById(R.id.submit_tv));
        tap(apply.findViewById(R.id.Tv_submit_btn));
        assertTrue(waitFor(() -> "该商品已申请退款".equals(lastToast())));
        // The apply screen stays open after the refusal.
        assertFalse(apply.isFinishing());
        synchronized (server.data) {
            assertEquals(ShopData.PAID, paidMeanwhile.status);
            // The order's status is unchanged, and the only refund on record is the one refund()
            // made: the bulk created none.
            assertEquals(1, server.data.refunds.size());
        }
    }
}
