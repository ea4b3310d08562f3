package com.obvirel.car_modification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvirel.car_modification.activity.Company_Detail_Activity;
import com.obvirel.car_modification.activity.LoginActivity;
import com.obvirel.car_modification.activity.MainActivity;
import com.obvirel.car_modification.activity.NeishiList_Activity;
import com.obvirel.car_modification.activity.ShopDetail_Activity;
import com.obvirel.car_modification.activity.ShowZiXunDetailActivity;
import com.obvirel.car_modification.activity.Store_Detail_Activity;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.List;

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
        MainActivity main = home();
        View home = main.fragments.get(0).getView();
        assertTrue(waitFor(() -> texts(home).contains("南山改装旗舰店") && texts(home).contains("排气")
                && texts(home).contains("轮毂升级怎么选：锻造与铸造")));
        List<String> shown = texts(home);
        // nearby stores nearest first, with their distance from the fix
        assertTrue(shown.toString(), shown.indexOf("南山改装旗舰店") < shown.indexOf("天河改装中心"));
        assertTrue(shown.contains("0.0km") && shown.contains("91.3km"));
        assertTrue(shown.containsAll(Arrays.asList("轮毂", "排气", "内饰")));
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.Re_View)).getAdapter().getItemCount());

        Banner banner = home.findViewById(R.id.banner);
        Class<?>[] screens = {Store_Detail_Activity.class, ShopDetail_Activity.class, ShowZiXunDetailActivity.class,
                Company_Detail_Activity.class, NeishiList_Activity.class};
        String[][] extras = {{"storeId", "101"}, {"gdsId", "301"}, {"infoId", "501"}, null, null};
        for (int i = 0; i < screens.length; i++) {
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
        tap((View) withText(grid, "排气").getParent());
        Activity list = next(main);
        assertEquals("202", list.getIntent().getStringExtra("cateId"));
        GridView cells = list.findViewById(R.id.gridView);
        assertTrue(waitFor(() -> cells.getChildCount() == 1));
        assertEquals(Arrays.asList("商品列表", "钛合金排气管", "￥4800"), texts(list.getWindow().getDecorView()));

        tap(main.findViewById(R.id.Tv_moreshop));
        Activity all = next(main);
        assertEquals(null, all.getIntent().getStringExtra("cateId"));
        GridView allCells = all.findViewById(R.id.gridView);
        assertTrue(waitFor(() -> allCells.getChildCount() == 5));
        List<String> shown = texts(allCells);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("锻造轮毂 18寸", "￥1999", "碳纤维方向盘", "￥1280.5", "氛围灯套装")));
        tapItem(allCells, 3);
        assertEquals("304", next(all).getIntent().getStringExtra("gdsId"));
    }

    @Test
    public void productDetailAndItsSkuDialog() throws Exception {
        login("13800000001");
        ShopDetail_Activity detail = detail("301");
        View page = detail.getWindow().getDecorView();
        RecyclerView recommended = detail.findViewById(R.id.Re_list);
        assertTrue(waitFor(() -> recommended.getChildCount() == 2 && text(page, R.id.Tv_gdscommitment).length() > 0));
        assertEquals("锻造轮毂 18寸", text(page, R.id.Tv_title));
        assertEquals("1999.0-2399.0", text(page, R.id.Tv_price));
        assertEquals("正品保障, 七天无理由退换", text(page, R.id.Tv_gdscommitment));
        assertEquals(2, ((ViewPager) ((Banner) detail.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.Re_miaoshu)).getAdapter().getItemCount());
        assertTrue(texts(recommended).containsAll(Arrays.asList("轮毂螺丝套装", "钛合金排气管")));

        // the sheet starts on the first value of each spec: 银色 18寸
        tap(detail.findViewById(R.id.Tv_addcart));
        View sheet = sheet();
        assertEquals("1999.0", text(sheet, R.id.Tv_price));
        assertEquals("20", text(sheet, R.id.Tv_kucun));
        tap(withText(sheet, "黑色"));
        assertEquals("2099.0", text(sheet, R.id.Tv_price));
        assertEquals("15", text(sheet, R.id.Tv_kucun));
        // 黑色 19寸 is sold out
        tap(withText(sheet, "19寸"));
        assertEquals("2399.0", text(sheet, R.id.Tv_price));
        assertEquals("0", text(sheet, R.id.Tv_kucun));
        tap(sheet.findViewById(R.id.btn_buy_input_message));
        assertEquals("亲,暂时没有那么多库存喔", lastToast());
        // 银色 19寸: 10 in stock, the quantity stops there and at 1
        tap(withText(sheet, "银色"));
        assertEquals("2299.0", text(sheet, R.id.Tv_price));
        assertEquals("10", text(sheet, R.id.Tv_kucun));
        for (int i = 0; i < 10; i++) tap(sheet.findViewById(R.id.img_add));
        assertEquals("10", text(sheet, R.id.Tv_number));
        assertEquals("亲,暂时没有那么多库存喔", lastToast());
        for (int i = 0; i < 10; i++) tap(sheet.findViewById(R.id.img_noadd));
        assertEquals("1", text(sheet, R.id.Tv_number));
        // no size chosen: no price or stock, and the sheet asks again instead of adding
        tap(withText(sheet, "19寸"));
        assertEquals("-", text(sheet, R.id.Tv_kucun));
        int toasts = ShadowToast.shownToastCount();
        tap(sheet.findViewById(R.id.btn_buy_input_message));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.data.cart.isEmpty());
    }

    @Test
    public void addToCartAndBuyNowAfterLogin() throws Exception {
        ShopDetail_Activity detail = detail("301");
        tap(detail.findViewById(R.id.Tv_addcart));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tap(detail.findViewById(R.id.Tv_buy));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        login("13800000002");
        tap(detail.findViewById(R.id.Tv_addcart));
        View sheet = sheet();
        tap(withText(sheet, "黑色"));
        tap(sheet.findViewById(R.id.img_add));
        tap(sheet.findViewById(R.id.btn_buy_input_message));
        assertTrue(waitFor(() -> "加入购物车成功!".equals(lastToast())));
        ShopDetail_Activity pipes = detail("303");
        tap(pipes.findViewById(R.id.Tv_addcart));
        tap(sheet().findViewById(R.id.btn_buy_input_message));
        assertTrue(waitFor(() -> server.data.cart.size() == 2));
        assertEquals("3013x2 3031x1", cart("13800000002"));

        ShopDetail_Activity wheel = detail("304");
        tap(wheel.findViewById(R.id.Tv_buy));
        sheet = sheet();
        tap(withText(sheet, "碳纤维+真皮"));
        tap(sheet.findViewById(R.id.img_add));
        tap(sheet.findViewById(R.id.btn_buy_input_message));
        assertTrue(waitFor(() -> shadowOf(wheel).peekNextStartedActivity() != null));
        Activity confirm = next(wheel);
        List<String> shown = texts(confirm.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("确认订单", "碳纤维方向盘", "共2件", "￥3160.00", "￥15.0")));
        assertEquals(null, confirm.getIntent().getStringArrayListExtra("cartIds"));
        assertEquals(2, server.data.cart.size());
    }

    // ---- helpers ----

    /**
     * The app's double-tap guard reads the real clock, which Device.pass does not move: the user's pause
     * between two taps is given by forgetting the last tap's time.
     */
    @Override
    protected void tap(View view) {
        pause();
        super.tap(view);
    }

    private void tapItem(AdapterView<?> list, int position) {
        pause();
        list.performItemClick(list.getChildAt(position), position, position);
        Device.idle();
    }

    private static void pause() {
        try {
            java.lang.reflect.Field last = ClickFastUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app as the user starts it, with a location fix in Shenzhen's Nanshan district. */
    private MainActivity home() throws Exception {
        Device.locate(22.5405, 113.9437);
        Activity screen = Device.launch();
        for (Activity next = next(screen); next != null; next = next(next)) screen = next;
        return (MainActivity) screen;
    }

    private ShopDetail_Activity detail(String gdsId) throws Exception {
        ShopDetail_Activity detail = (ShopDetail_Activity) open(new Intent(RuntimeEnvironment.getApplication(),
                ShopDetail_Activity.class).putExtra("gdsId", gdsId));
        assertTrue(waitFor(() -> text(detail.getWindow().getDecorView(), R.id.Tv_title).length() > 0));
        return detail;
    }

    /** The content of the bottom sheet shown last. */
    private static View sheet() {
        Device.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The user's cart in the backend, as "skuId x qty". */
    private String cart(String phone) {
        StringBuilder b = new StringBuilder();
        synchronized (server.data) {
            for (ShopData.CartItem c : server.data.cart) {
                if (c.userId.equals(user(phone).userId)) b.append(b.length() == 0 ? "" : " ").append(c.gdsSkuId).append('x').append(c.qty);
            }
        }
        return b.toString();
    }

    private ShopData.User user(String phone) {
        for (ShopData.User u : server.data.users) if (phone.equals(u.phone)) return u;
        throw new AssertionError("no user " + phone);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown view with this text. */
    private static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }


    private static List<String> texts(View root) {
        return Device.visibleTexts(root);
    }

    /** The page of a banner that shows its image at this position. */
    private static View bannerPage(Banner banner, int position) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(position, false);
        Device.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) return pager.getChildAt(i);
        }
        throw new AssertionError("no banner page " + position);
    }
}
