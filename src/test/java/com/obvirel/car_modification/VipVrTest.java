/*
 * Exercises the VIP screen, the brand list and a brand's car list in Robolectric against an
 * in-process backend whose records, server.data, the tests both read and change. Each test taps
 * through screens and then polls with waitFor, because backend answers land later than the tap.
 * Purchases are driven to a pending payment through the screens; the test then marks it paid, or
 * moves the VIP expiry, straight in server.data. It then opens a fresh instance of the screen and
 * checks what it shows. Every read or write of server.data here holds that object's lock.
 */
package com.obvirel.car_modification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obvirel.car_modification.activity.AboutUsAndUseClausesActivity;
import com.obvirel.car_modification.activity.MainActivity;
import com.obvirel.car_modification.activity.NeishiList_Activity;
import com.obvirel.car_modification.activity.NeishiList_Next_Activity;
import com.obvirel.car_modification.activity.ShowVrActivity;
import com.obvirel.car_modification.activity.Vip_Activity;
import com.obvirel.car_modification.words.view.WordsNavigation;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.ShopData;
import host.Device;

/** VIP membership and the VR car views. */
public class VipVrTest extends AppTest {

    /** Grades and status, the terms, and a purchase that WeChat Pay never completes. */
    @Test
    public void buyVip() throws Exception {
        login("13800000201");
        MainActivity main = (MainActivity) open(MainActivity.class);
        tap(main.findViewById(R.id.tab_rb_d_main));
        // The fourth fragment (index 3) holds the Rl_order entry, whose tap starts the screen that
        // next returns.
        tap(main.fragments.get(3).getView().findViewById(R.id.Rl_order));
        Activity vip = next(main);
        assertTrue(vip instanceof Vip_Activity);
        // The status line is filled in only after the backend answers, so it is polled instead of
        // read once.
        assertTrue(waitFor(() -> "您当前未开通VIP".equals(text(vip, R.id.Tv_str))));
        List<String> texts = Device.visibleTexts(vip.findViewById(R.id.Re_list));
        // Two plans, each shown as name, description and price; the list is zero-based, so row 1
        // is the yearly plan at 298.0.
        assertEquals("[月度会员, 30天内浏览全部车型VR, 30.0, 年度会员, 一年内浏览全部车型VR, 298.0]", texts.toString());

        // Submitting before the agreement box is ticked is refused with this toast.
        tap(vip.findViewById(R.id.login_submit_btn));
        assertEquals("请先阅读并同意示例应用的《会员服务条款》", lastToast());
        // The terms link is a ClickableSpan inside Tv_info's text, not a view of its own, so it
        // needs tapLink.
        tapLink(vip.findViewById(R.id.Tv_info));
        Activity terms = next(vip);
        assertTrue(terms instanceof AboutUsAndUseClausesActivity);
        assertEquals("会员服务条款", text(terms, R.id.back_title));
        // Robolectric's WebView shadow records the last URL loaded, which identifies the asset
        // page shown.
        assertEquals("file:///android_asset/purchase_membership.html", shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());

        // Picks row 1, the yearly plan, which is why the payment below is for 298.0.
        tap(AddressTest.row(vip, 1).findViewById(R.id.Ll_bg));
        // The agreement must be ticked before submitting, or the toast path above is taken again.
        tap(vip.findViewById(R.id.Ll_agree));
        tap(vip.findViewById(R.id.login_submit_btn));
        assertTrue(waitFor(() -> payments(ShopData.Payment.VIP) == 1));
        synchronized (server.data) {
            ShopData.Payment p = server.data.payments.get(0);
            // A created payment stays PENDING and grants nothing: vipExpiry is still 0.
            assertEquals("702 298.0 PENDING", p.refId + " " + p.amount + " " + p.status);
            assertEquals(0, server.data.users.get(0).vipExpiry);
        }
        // WeChat is not on the device: nothing is paid, and the status says so
        Activity again = open(Vip_Activity.class);
        assertTrue(waitFor(() -> "您当前未开通VIP".equals(text(again, R.id.Tv_str))));
    }

    /** The VIP status line once the merchant's side has marked a purchase paid, and after it expires. */
    @Test
    public void vipStatusAfterPaymentAndExpiry() throws Exception {
        login("13800000202");
        Activity vip = open(Vip_Activity.class);
        // Both plan rows must be loaded before submitting; no row is tapped, so the purchase uses
        // the plan the screen has selected by default.
        assertTrue(waitFor(() -> AddressTest.rows(vip).size() == 2));
        tap(vip.findViewById(R.id.Ll_agree));
        tap(vip.findViewById(R.id.login_submit_btn));
        assertTrue(waitFor(() -> payments(ShopData.Payment.VIP) == 1));
        String until;
        synchronized (server.data) {
            // pay and the read of vipExpiry share one lock, so the date formatted is the expiry
            // that pay just set; the screen must show it in yyyy-MM-dd form after the "vip有效日期:"
            // prefix.
            server.data.pay(server.data.payments.get(0));
            until = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(server.data.users.get(0).vipExpiry));
        }
        Activity paid = open(Vip_Activity.class);
        assertTrue(waitFor(() -> ("vip有效日期:" + until).equals(text(paid, R.id.Tv_str))));
        synchronized (server.data) {
            // An expiry one second in the past is enough for the next opened screen to report the
            // membership as expired.
            server.data.users.get(0).vipExpiry = System.currentTimeMillis() - 1000;
        }
        Activity expired = open(Vip_Activity.class);
        assertTrue(waitFor(() -> "会员已过期".equals(text(expired, R.id.Tv_str))));
    }

    /** Brands by letter, the letter index and the search. */
    @Test
    public void pickACarBrand() throws Exception {
        MainActivity main = (MainActivity) open(MainActivity.class);
        // Runs pending main-thread work before the first fragment's view is read.
        Device.idle();
        tap(main.fragments.get(0).getView().findViewById(R.id.lL_neishiNew));
        Activity brands = next(main);
        assertTrue(brands instanceof NeishiList_Activity);
        // Seven texts are three letter headers plus four brands, as the next line spells out.
        assertTrue(waitFor(() -> Device.visibleTexts(brands.findViewById(R.id.list)).size() == 7));
        assertEquals("[A, 奥迪, B, 宝马, 奔驰, F, 丰田]", Device.visibleTexts(brands.findViewById(R.id.list)).toString());

        WordsNavigation words = brands.findViewById(R.id.words);
        // With 26 equal letter slots, 5.5/26 of the height is the middle of slot 5; counting A as
        // 0, that is F.
        touch(words, 5.5f / 26);
        assertEquals("F", text(brands, R.id.tv));
        assertEquals(View.VISIBLE, brands.findViewById(R.id.tv).getVisibility());
        // After 600 ms on the device clock the letter overlay has been hidden again.
        Device.pass(600);
        assertEquals(View.GONE, brands.findViewById(R.id.tv).getVisibility());

        // "宝" matches only 宝马, so the list keeps just its header B and that brand.
        type(brands.findViewById(R.id.search_edittext), "宝");
        tap(brands.findViewById(R.id.Ll_search));
        assertTrue(waitFor(() -> Device.visibleTexts(brands.findViewById(R.id.list)).toString().equals("[B, 宝马]")));
        // A brand with no match shows the empty view Ll_nogg and leaves the list with no texts.
        type(brands.findViewById(R.id.search_edittext), "大众");
        tap(brands.findViewById(R.id.Ll_search));
        assertTrue(waitFor(() -> brands.findViewById(R.id.Ll_nogg).getVisibility() == View.VISIBLE));
        assertEquals(0, Device.visibleTexts(brands.findViewById(R.id.list)).size());
        // emptying the box brings every brand back
        type(brands.findViewById(R.id.search_edittext), "");
        assertTrue(waitFor(() -> brands.findViewById(R.id.Ll_nogg).getVisibility() == View.GONE
                && Device.visibleTexts(brands.findViewById(R.id.list)).size() == 7));

        // The tap goes to the label's parent, the list item, rather than the label itself.
        tap((View) withText(brands.findViewById(R.id.list), "奔驰").getParent());
        Intent cars = shadowOf(brands).getNextStartedActivity();
        assertEquals(NeishiList_Next_Activity.class.getName(), cars.getComponent().getClassName());
        // The chosen brand reaches the car list only as the string extra cateId.
        assertEquals("603", cars.getStringExtra("cateId"));
    }

    /** A brand's cars; a free one opens, a paid one offers to buy it or VIP, and stays shut until paid. */
    @Test
    public void viewAndBuyVrCars() throws Exception {
        login("13800000203");
        Activity audi = open(new Intent(RuntimeEnvironment.getApplication(), NeishiList_Next_Activity.class).putExtra("cateId", "601"));
        // days is read from the activity; waiting for 30 makes sure that value has arrived along
        // with the rows.
        assertTrue(waitFor(() -> withText(audi.findViewById(R.id.listView), "奥迪Q5L") != null && ((NeishiList_Next_Activity) audi).days == 30));
        View free = row(audi, "奥迪A4L"), paid = row(audi, "奥迪Q5L");
        assertEquals(View.GONE, free.findViewById(R.id.Img_vip).getVisibility());
        // The Img_vip badge marks the paid car and is absent on the free one.
        assertEquals(View.VISIBLE, paid.findViewById(R.id.Img_vip).getVisibility());

        tap(free.findViewById(R.id.Ll_vr));
        Activity view = next(audi);
        assertTrue(view instanceof ShowVrActivity);
        // the name, the main picture and one more
        assertTrue(waitFor(() -> ((ViewGroup) view.findViewById(R.id.Ll_imgs)).getChildCount() == 3));
        // The free car opens the viewer directly; three children are the name, the main picture
        // and one more.
        assertEquals("奥迪A4L", text(view, R.id.Tv_name));

        while (shadowOf(audi).getNextStartedActivity() != null) continue;
        // The loop above empties the queue of started intents, so the null below shows that the
        // paid tap itself starts nothing and only shows a popup.
        tap(paid.findViewById(R.id.Ll_vr));
        assertNull(shadowOf(audi).getNextStartedActivity());
        View popup = Device.popup();
        assertEquals("\"购买单款\"可30天内无限次浏览该车型VR，价格9元。\"购买会员\"在有效期间内可无限次浏览所有车型VR。",
                text(popup, R.id.Tv_content));
        // Tv_buy buys the single car: the popup closes and one VR payment of 9.0 is created for
        // car 612, the same id the viewer is opened with below.
        tap(popup.findViewById(R.id.Tv_buy));
        assertNull(Device.popup());
        assertTrue(waitFor(() -> payments(ShopData.Payment.VR) == 1));
        synchronized (server.data) {
            ShopData.Payment p = server.data.payments.get(0);
            assertEquals("612 9.0 PENDING", p.refId + " " + p.amount + " " + p.status);
        }
        // unpaid: the car still shows its badge and its pictures stay shut
        Activity still = open(new Intent(RuntimeEnvironment.getApplication(), NeishiList_Next_Activity.class).putExtra("cateId", "601"));
        assertTrue(waitFor(() -> withText(still.findViewById(R.id.listView), "奥迪Q5L") != null));
        assertEquals(View.VISIBLE, row(still, "奥迪Q5L").findViewById(R.id.Img_vip).getVisibility());
        Activity shut = open(new Intent(RuntimeEnvironment.getApplication(), ShowVrActivity.class).putExtra("cateId", "612"));
        assertTrue(waitFor(() -> "请先购买该车型或开通会员".equals(lastToast())));
        // Shut, the viewer keeps only one child, against three for the free car earlier.
        assertEquals(1, ((ViewGroup) shut.findViewById(R.id.Ll_imgs)).getChildCount());

        tap(row(still, "奥迪Q5L").findViewById(R.id.Ll_vr));
        // The popup's other choice, Tv_buyVip, leads to the VIP screen instead.
        tap(Device.popup().findViewById(R.id.Tv_buyVip));
        Activity vip = next(still);
        assertTrue(vip instanceof Vip_Activity);

        synchronized (server.data) {
            // Once the VR payment is paid, a reopened list drops the badge, and tapping the car
            // starts the viewer with cateId 612 and no popup.
            server.data.pay(server.data.payments.get(0));
        }
        Activity opened = open(new Intent(RuntimeEnvironment.getApplication(), NeishiList_Next_Activity.class).putExtra("cateId", "601"));
        assertTrue(waitFor(() -> withText(opened.findViewById(R.id.listView), "奥迪Q5L") != null));
        View bought = row(opened, "奥迪Q5L");
        assertEquals(View.GONE, bought.findViewById(R.id.Img_vip).getVisibility());
        tap(bought.findViewById(R.id.Ll_vr));
        assertEquals("612", shadowOf(opened).getNextStartedActivity().getStringExtra("cateId"));
    }

    private int payments(String kind) {
        // Counts payments of one kind under the data lock; with none it gives 0.
        synchronized (server.data) {
            int n = 0;
            for (ShopData.Payment p : server.data.payments) if (p.kind.equals(kind)) n++;
            return n;
        }
    }

    /** Taps the first link in a text, as the user's finger does. */
    private void tapLink(TextView text) {
        // Collects every ClickableSpan across the whole text; links[0] is the first one in span
        // order.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        View link = new View(text.getContext());
        // A throwaway View carries the click so the shared tap helper can deliver it; the span
        // receives the TextView, as on a real tap.
        link.setOnClickListener(v -> links[0].onClick(text));
        tap(link);
    }

    /** Touches a view at the given share of its height. */
    private static void touch(View view, float share) {
        long now = SystemClock.uptimeMillis();
        // Down and up land at the horizontal centre and at share × height; for a height of 520 and
        // share 5.5/26, y is 110. The up event follows 50 ms later.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() * share, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() * share, 0));
        // Runs whatever the touch queued on the main thread before the caller asserts.
        Device.idle();
    }

    /** The row of a car list that shows the given name. */
    private static View row(Activity list, String name) {
        View v = withText(list.findViewById(R.id.listView), name);
        // The car name is the failure message, so a missing row says which car was not found.
        assertNotNull(name, v);
        while (v.getId() != R.id.Ll_vr) v = (View) v.getParent();
        return v;
    }
}
