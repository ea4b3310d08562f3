/*
 * Location, store and news scenarios that drive the app's screens under Robolectric, with the
 * position supplied by `Device.locate` or withheld. The store list is checked against the device
 * fix, a new fix, and a place picked on the map screen, whose result intent is fed back to the
 * list. The store detail is checked with GPS off and on. The company page and articles are opened
 * from home banners and the news list. Helpers near the end read store rows, tap banner pages and
 * find the last picture preview.
 */
package com.obvirel.car_modification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvirel.car_modification.activity.Company_Detail_Activity;
import com.obvirel.car_modification.activity.MainActivity;
import com.obvirel.car_modification.activity.ShowZiXunDetailActivity;
import com.obvirel.car_modification.activity.StoreList_Activity;
import com.obvirel.car_modification.activity.Store_Detail_Activity;
import com.obvirel.car_modification.activity.ZixunList_Activity;
import com.obvirel.car_modification.gaode_map.MapSearchActivityNew;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.Device;

/** Stores near the user, a store, the company introduction and the news. */
public class StoreNewsTest extends AppTest {

    /** Stores by distance from the device, again after moving, and from a place picked on the map. */
    @Test
    public void findStoresNearMe() throws Exception {
        // no fix comes: once the wait is over the stores load without a position
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity blind = fromHome(R.id.Tv_lookstore);
        // Thirty seconds of device time pass with no fix, after which the list still loads all
        // three stores.
        Device.pass(30_000);
        assertTrue(waitFor(() -> storeNames(blind).size() == 3));

        Device.locate(22.5405, 113.9437);
        Activity stores = fromHome(R.id.Tv_lookstore);
        assertTrue(stores instanceof StoreList_Activity);
        assertTrue(waitFor(() -> storeNames(stores).size() == 3));
        // Nearest first from the Nanshan fix, whose district becomes the city label.
        assertEquals("[南山改装旗舰店, 天河改装中心, 朝阳改装工坊]", storeNames(stores).toString());
        assertEquals("南山区", text(stores, R.id.Tv_city));
        assertEquals("0.0km", text(storeRow(stores, "南山改装旗舰店"), R.id.Tv_distance));

        Device.locate(39.9215, 116.4435);
        // Refresh uses the newest fix, so the order and label change to the Chaoyang store.
        tap(stores.findViewById(R.id.Tv_update));
        assertTrue(waitFor(() -> storeNames(stores).get(0).equals("朝阳改装工坊")));
        assertEquals("朝阳区", text(stores, R.id.Tv_city));

        tap(stores.findViewById(R.id.Tv_location));
        // The map is opened for a result, and the same intent is needed later to deliver that
        // result.
        Intent pick = shadowOf(stores).getNextStartedActivityForResult().intent;
        Activity map = open(pick);
        assertTrue(map instanceof MapSearchActivityNew);
        assertTrue(waitFor(() -> withText(map.findViewById(R.id.Re_list), "当前位置") != null));
        tap(map.findViewById(R.id.Tv_search));
        assertEquals("请输入地点名称", lastToast());
        // A place with no match gives the not-found toast only after the search answer arrives.
        type(map.findViewById(R.id.Et_search), "火星");
        tap(map.findViewById(R.id.Tv_search));
        assertTrue(waitFor(() -> "没有找到相关地点".equals(lastToast())));
        type(map.findViewById(R.id.Et_search), "天河区");
        tap(map.findViewById(R.id.Tv_search));
        assertTrue(waitFor(() -> withText(map.findViewById(R.id.Re_list), "广东省广州市天河区") != null));
        // The text sits two levels below the clickable row.
        tap((View) withText(map.findViewById(R.id.Re_list), "广东省广州市天河区").getParent().getParent());
        assertTrue(map.isFinishing());
        Intent place = shadowOf(map).getResultIntent();
        // The picked place is returned as string extras "lat" and "lng" in the result intent.
        assertEquals("23.1247,113.3612", place.getStringExtra("lat") + "," + place.getStringExtra("lng"));

        // Delivers the map's result as if the map had closed, and the list reorders around the
        // picked place.
        shadowOf(stores).receiveResult(pick, Activity.RESULT_OK, place);
        assertTrue(waitFor(() -> storeNames(stores).get(0).equals("天河改装中心")));
        tap(storeRow(stores, "天河改装中心").findViewById(R.id.Tv_show));
        Intent detail = shadowOf(stores).getNextStartedActivity();
        assertEquals(Store_Detail_Activity.class.getName() + " 102", detail.getComponent().getClassName() + " " + detail.getStringExtra("storeId"));
    }

    /** A store's pictures, phone, distance, address and cases; with GPS off it sends the user to the settings. */
    @Test
    public void viewAStore() throws Exception {
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With GPS disabled, opening the store warns and starts the location settings for a
        // result.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity noGps = open(new Intent(RuntimeEnvironment.getApplication(), Store_Detail_Activity.class).putExtra("storeId", "101"));
        assertEquals("系统检测到未开启GPS定位服务", lastToast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(noGps).getNextStartedActivityForResult().intent.getAction());

        Device.locate(22.5333, 113.9305);
        Activity store = open(new Intent(RuntimeEnvironment.getApplication(), Store_Detail_Activity.class).putExtra("storeId", "101"));
        assertTrue(waitFor(() -> text(store, R.id.Tv_storeName).equals("南山改装旗舰店")));
        assertEquals("电话: 0755-86000001", text(store, R.id.Tv_storePhone));
        // Distance from this fix to the store, rounded to one decimal: 1.6km.
        assertEquals("距离: 1.6km", text(store, R.id.Tv_storeDistance));
        assertEquals("地址: 深圳市南山区科技园南区1号", text(store, R.id.Tv_storeAddress));

        tap(store.findViewById(R.id.Tv_storePhone));
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:0755-86000001", dial.getAction() + " " + dial.getData());
        tap(store.findViewById(R.id.Img_Copy));
        assertEquals("地址已复制", lastToast());
        ClipboardManager clip = (ClipboardManager) store.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("深圳市南山区科技园南区1号", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Tapping the second picture opens the preview at index 1 of the store's 2 pictures.
        tapBanner(store.findViewById(R.id.banner), 1);
        assertEquals(1, preview().getCurrentItem());
        assertEquals(2, preview().getAdapter().getCount());
        RecyclerView cases = store.findViewById(R.id.Re_list);
        assertEquals("[宝马3系轮毂升级, 奥迪A4L排气改装]", Device.visibleTexts(cases).toString());
        // A case row's image also opens the preview at its own index.
        tap(cases.getChildAt(1).findViewById(R.id.item_img));
        assertEquals(1, preview().getCurrentItem());
    }

    /** The home banner of type 3 opens the company introduction. */
    @Test
    public void companyIntroduction() throws Exception {
        // Opens the main screen directly rather than through launch, so no fix is set.
        MainActivity main = (MainActivity) open(MainActivity.class);
        View banner = main.fragments.get(0).getView().findViewById(R.id.banner);
        // The pager is searched for inside the banner view, and the banner is ready once its
        // adapter holds all 5 pages.
        assertTrue(waitFor(() -> ((ViewPager) find(banner, ViewPager.class)).getAdapter() != null
                && ((ViewPager) find(banner, ViewPager.class)).getAdapter().getCount() == 5));
        tapBanner(banner, 3);
        Activity company = next(main);
        assertTrue(company instanceof Company_Detail_Activity);
        assertEquals("公司名称", text(company, R.id.back_title));
    }

    /** The news list from home, and two articles. */
    @Test
    public void readTheNews() throws Exception {
        Activity news = fromHome(R.id.Rl_zixunlist);
        assertTrue(news instanceof ZixunList_Activity);
        ListView list = find(news.findViewById(R.id.listView), ListView.class);
        assertTrue(waitFor(() -> withText(list, "春季门店活动开始") != null));
        // Each row shows title, date, the view label and the count, in that order.
        assertEquals("[轮毂升级怎么选：锻造与铸造, 2024-03-01, 浏览, 128, 排气改装须知, 2024-03-08, 浏览, 64, 春季门店活动开始, 2024-03-15, 浏览, 32]",
                Device.visibleTexts(list).toString());

        // Each entry gives the title, the expected id, the detail's time line and the body.
        // Opening an article raises its view count by one: 64 in the list becomes 65.
        for (String[] article : new String[][]{{"排气改装须知", "502", "2024-03-08    浏览 65", "改装排气请注意噪音与年检要求，建议到店评估后安装。"},
                {"春季门店活动开始", "503", "2024-03-15    浏览 33", "活动期间到店改装可享工时费八折。"}}) {
            View row = withText(list, article[0]);
            while (row.getParent() != list) row = (View) row.getParent();
            View item = row;
            // The item click is wrapped in a throwaway view's `performClick`, so it goes through
            // the shared `tap` helper like any other tap.
            tap(new View(news) {
                @Override
                public boolean performClick() {
                    return list.performItemClick(item, list.getPositionForView(item), 0);
                }
            });
            Intent open = shadowOf(news).getNextStartedActivity();
            assertEquals(article[1], open.getStringExtra("infoId"));
            Activity read = open(open);
            assertTrue(read instanceof ShowZiXunDetailActivity);
            assertTrue(waitFor(() -> text(read, R.id.Tv_title).equals(article[0])));
            assertEquals(article[2], text(read, R.id.Tv_time));
            assertEquals(article[3], text(read, R.id.Tv_content));
        }
    }

    private Activity fromHome(int button) throws Exception {
        MainActivity main = (MainActivity) open(MainActivity.class);
        tap(main.fragments.get(0).getView().findViewById(button));
        return next(main);
    }

    private static List<String> storeNames(Activity stores) {
        // Collects the names of rows on screen in list order.
        List<String> names = new ArrayList<>();
        ViewGroup list = find(stores.findViewById(R.id.listView), ListView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.Tv_name);
            // Children without a name view are skipped, so only store rows are counted.
            if (name != null) names.add(text(list.getChildAt(i), R.id.Tv_name));
        }
        return names;
    }

    private static View storeRow(Activity stores, String name) {
        View v = withText(stores.findViewById(R.id.listView), name);
        while (v.findViewById(R.id.Tv_show) == null) v = (View) v.getParent();
        return v;
    }

    /** Shows a banner's page and taps its picture. */
    private void tapBanner(View banner, int position) {
        ViewPager pager = find(banner, ViewPager.class);
        pager.setCurrentItem(position, false);
        Device.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // After the jump, the page on screen is the child whose left edge equals the pager's
            // scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                tap(pager.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** The picture preview shown last. */
    private static ViewPager preview() {
        // Fails unless the most recent dialog is still open, then finds the first pager inside it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return find(dialog.getWindow().getDecorView(), ViewPager.class);
    }
}
