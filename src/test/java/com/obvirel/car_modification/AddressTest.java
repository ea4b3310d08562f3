/*
 * Exercises the delivery-address screens the way a user does. Each test logs in, reaches a screen
 * by taps or by opening it directly, fills its fields and picks an area from the
 * province–city–district dialog. It then checks both what the list rows show and what the backend
 * stored. Backend records are read only while holding the lock on server.data. myAddresses waits
 * for the list's first load before returning, and row and rows read only the RecyclerView's
 * laid-out children, so a row index is a position on screen.
 */
package com.obvirel.car_modification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.activity.Address_Manage_List_Activity;
import com.obvirel.car_modification.activity.Address_Select_List_Activity;
import com.obvirel.car_modification.activity.Addrss_Update_Activity;
import com.obvirel.car_modification.activity.Addrss_Write_Activity;
import com.obvirel.car_modification.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.ShopData;
import host.Device;

/** The user's delivery addresses, from the me tab. */
public class AddressTest extends AppTest {

    /** The empty view, then two addresses added through the area picker, one of them not default. */
    @Test
    public void addAddressesWithTheAreaPicker() throws Exception {
        // Each test starts a new backend, so this user has no addresses yet and the list opens on
        // its empty view.
        login("13800000101");
        Activity list = myAddresses();
        assertEquals(View.VISIBLE, list.findViewById(R.id.Ll_nogg).getVisibility());

        tap(list.findViewById(R.id.Tv_add));
        Activity write = next(list);
        assertTrue(write instanceof Addrss_Write_Activity);
        // Saving with every field empty is refused with the missing-name toast; the second save,
        // with name, phone and detail but no area, is refused for the missing area.
        tap(write.findViewById(R.id.Tv_save));
        assertEquals("请输入收货人姓名", lastToast());
        type(write.findViewById(R.id.et_name), "张三");
        type(write.findViewById(R.id.et_phone), "13800000111");
        type(write.findViewById(R.id.et_number), "科技园1栋");
        tap(write.findViewById(R.id.Tv_save));
        assertEquals("请选择地址", lastToast());
        // Once all three levels are picked the field shows them joined by dashes, while the list
        // rows later show the same names run together with the detail.
        pickArea(write, "广东省", "深圳市", "南山区");
        assertEquals("广东省-深圳市-南山区", text(write, R.id.et_addess));
        tap(write.findViewById(R.id.Tv_save));
        // The form finishes only after the backend has answered, so the check polls instead of
        // reading isFinishing once.
        assertTrue(waitFor(write::isFinishing));

        // The second form is opened directly rather than from the list, and it also fills the
        // postal code, which the first form leaves empty.
        Activity write2 = open(Addrss_Write_Activity.class);
        type(write2.findViewById(R.id.et_name), "李四");
        type(write2.findViewById(R.id.et_phone), "13800000112");
        pickArea(write2, "北京市", "北京市", "朝阳区");
        type(write2.findViewById(R.id.et_number), "建国路88号");
        type(write2.findViewById(R.id.et_code), "100020");
        // Tapping the default switch on this form leaves the address stored with isDefault 0,
        // while the first one, saved with the switch untouched, is stored with 1.
        tap(write2.findViewById(R.id.Img_default));
        tap(write2.findViewById(R.id.Tv_save));
        assertTrue(waitFor(write2::isFinishing));

        // The backend keeps addresses in save order, so index 0 is the first form's; its disId is
        // the id the picker gave for the three picked names.
        synchronized (server.data) {
            assertEquals(2, server.data.addresses.size());
            ShopData.Address a = server.data.addresses.get(0), b = server.data.addresses.get(1);
            assertEquals("张三 13800000111 440305 科技园1栋 1", a.userName + " " + a.phone + " " + a.disId + " " + a.detailAddress + " " + a.isDefault);
            assertEquals("李四 110105 100020 0", b.userName + " " + b.disId + " " + b.postalCode + " " + b.isDefault);
        }
        // Reopening the list loads it again: the empty view is gone and the rows follow save
        // order.
        list = myAddresses();
        assertEquals(View.GONE, list.findViewById(R.id.Ll_nogg).getVisibility());
        assertEquals("张三", text(row(list, 0), R.id.Tv_name));
        assertEquals("北京市朝阳区建国路88号", text(row(list, 1), R.id.Tv_address));
    }

    /** Set another default, edit one, delete one. */
    @Test
    public void manageAddresses() throws Exception {
        login("13800000102");
        // Both addresses go straight into the backend, the first as the default; the list shows
        // the default address in row 0.
        String home = address("13800000102", "王五", "440106", "天河路1号", 1), work = address("13800000102", "赵六", "310104", "漕溪路2号", 0);
        Activity list = myAddresses();
        assertEquals("王五", text(row(list, 0), R.id.Tv_name));

        // Setting the second row as default reorders the list, so the newly default address moves
        // to row 0; the wait covers the reload.
        tap(row(list, 1).findViewById(R.id.Ll_setDefault));
        assertTrue(waitFor(() -> "赵六".equals(text(row(list, 0), R.id.Tv_name))));
        synchronized (server.data) {
            assertEquals(1, address(work).isDefault);
            assertEquals(0, address(home).isDefault);
        }
        // only the name changed, the area not picked again: the district stays
        tap(row(list, 0).findViewById(R.id.Tv_update));
        // The form opened from Tv_update edits the address of row 0, which is now the default one.
        Activity rename = next(list);
        type(rename.findViewById(R.id.et_name), "赵六六");
        tap(rename.findViewById(R.id.Tv_save));
        assertTrue(waitFor(rename::isFinishing));
        synchronized (server.data) {
            assertEquals("赵六六 310104", address(work).userName + " " + address(work).disId);
        }

        tap(row(list, 1).findViewById(R.id.Tv_update));
        Activity edit = next(list);
        assertTrue(edit instanceof Addrss_Update_Activity);
        // The edit form shows the stored area as names run together and keeps the stored detail
        // text.
        assertEquals("广东省广州市天河区", text(edit, R.id.et_addess));
        assertEquals("天河路1号", text(edit, R.id.et_number));
        // An emptied name is refused with the same toast as on a new address.
        type(edit.findViewById(R.id.et_name), "");
        tap(edit.findViewById(R.id.Tv_save));
        assertEquals("请输入收货人姓名", lastToast());
        type(edit.findViewById(R.id.et_name), "王五五");
        // Picking a new area replaces the district, while the detail and the cleared default flag
        // stay as stored.
        pickArea(edit, "上海市", "上海市", "浦东新区");
        tap(edit.findViewById(R.id.Tv_save));
        assertTrue(waitFor(edit::isFinishing));
        synchronized (server.data) {
            ShopData.Address a = address(home);
            assertEquals("王五五 310115 天河路1号 0", a.userName + " " + a.disId + " " + a.detailAddress + " " + a.isDefault);
        }

        // A fresh list is opened; row 0 holds the default address, so deleting it leaves only the
        // other one.
        Activity list2 = myAddresses();
        assertEquals("上海市浦东新区天河路1号", text(row(list2, 1), R.id.Tv_address));
        tap(row(list2, 0).findViewById(R.id.Tv_delete));
        // The delete takes effect only after the backend answers, so the wait is on the row count
        // falling to one.
        assertTrue(waitFor(() -> rows(list2).size() == 1));
        assertEquals("王五五", text(row(list2, 0), R.id.Tv_name));
        synchronized (server.data) {
            assertEquals(1, server.data.addresses.size());
            assertEquals(home, server.data.addresses.get(0).addressId);
        }
    }

    /** Checkout and an order's address change open the selection screen and get result 12 back. */
    @Test
    public void selectAnAddress() throws Exception {
        login("13800000103");
        address("13800000103", "孙七", "440304", "福田路3号", 1);
        String other = address("13800000103", "周八", "110101", "东长安街4号", 0);
        // The "type" extra is present but empty; the rows arrive asynchronously, hence the wait
        // for both.
        Activity select = open(new Intent(RuntimeEnvironment.getApplication(), Address_Select_List_Activity.class).putExtra("type", ""));
        assertTrue(waitFor(() -> rows(select).size() == 2));
        // nothing chosen yet: the default one is ticked
        assertEquals("孙七", text(row(select, 0), R.id.Tv_name));
        // Tapping the second row's area selects it; Tv_Comit then finishes the screen with result
        // code 12 and the picked address in the extras.
        tap(row(select, 1).findViewById(R.id.Rl_address));
        tap(select.findViewById(R.id.Tv_Comit));
        assertTrue(select.isFinishing());
        assertEquals(12, shadowOf(select).getResultCode());
        Intent back = shadowOf(select).getResultIntent();
        // The extras carry the name, the phone, the backend's address id, and the area names run
        // together with the detail.
        assertEquals("周八 13800000103 " + other + " 北京市东城区东长安街4号", back.getStringExtra("name") + " "
                + back.getStringExtra("phone") + " " + back.getStringExtra("addressId") + " " + back.getStringExtra("address"));

        // Opened with an orderId instead of a type and committed with no row tapped, the screen
        // returns the default address.
        Activity change = open(new Intent(RuntimeEnvironment.getApplication(), Address_Select_List_Activity.class).putExtra("orderId", "1"));
        assertTrue(waitFor(() -> rows(change).size() == 2));
        tap(change.findViewById(R.id.Tv_Comit));
        assertEquals("孙七", shadowOf(change).getResultIntent().getStringExtra("name"));
    }

    /** The me tab's address row (login-gated) opens the manage list; waits for its first load. */
    private Activity myAddresses() throws Exception {
        // The address entry sits on the fragment at index 3 of MainActivity, shown after its tab
        // button is tapped.
        MainActivity main = (MainActivity) open(MainActivity.class);
        tap(main.findViewById(R.id.tab_rb_d_main));
        tap(main.fragments.get(3).getView().findViewById(R.id.Rladdress));
        Activity list = next(main);
        assertTrue(list instanceof Address_Manage_List_Activity);
        // The expected count is read under the lock; the wait then needs the laid-out rows to
        // match it and, with zero addresses, also the empty view, so a list that has not answered
        // yet is not taken as loaded.
        int expected;
        synchronized (server.data) {
            expected = server.data.addresses.size();
        }
        assertTrue(waitFor(() -> rows(list).size() == expected
                && (expected > 0 || list.findViewById(R.id.Ll_nogg).getVisibility() == View.VISIBLE)));
        return list;
    }

    /**
     * Linear search by id that answers null when no address has it; callers hold the server.data
     * lock.
     */
    private ShopData.Address address(String id) {
        for (ShopData.Address a : server.data.addresses) if (a.addressId.equals(id)) return a;
        return null;
    }

    /** Taps et_addess and then the picker's rows by name: province, city, district. */
    private void pickArea(Activity form, String... names) {
        // Tapping the field opens the picker as a dialog, which is then the latest dialog shown.
        tap(form.findViewById(R.id.et_addess));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Each name is looked up in the picker's RecyclerView, found afresh after every tap
        // because the list then shows the next level; when several rows contain the name, the last
        // one wins.
        for (String name : names) {
            RecyclerView rows = find(picker.getWindow().getDecorView(), RecyclerView.class);
            View hit = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (Device.visibleTexts(rows.getChildAt(i)).contains(name)) hit = rows.getChildAt(i);
            }
            tap(hit);
        }
        // Picking the last level closes the picker.
        assertTrue(!picker.isShowing());
    }

    /**
     * Only children the RecyclerView has laid out are listed, not every adapter item, so rows
     * scrolled off screen are missing.
     */
    static List<View> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.Re_list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    static View row(Activity screen, int i) {
        return rows(screen).get(i);
    }
}
