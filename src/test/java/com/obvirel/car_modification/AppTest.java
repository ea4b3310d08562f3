package com.obvirel.car_modification;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvirel.car_modification.activity.LoginCode_Activity;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.ShopData;
import backend.ShopServer;
import host.Device;
import host.DeviceGeocoder;

/**
 * Base of the app's tests: each test gets a fresh backend stand-in (which points the app at itself), a device
 * with no outside network, and helpers that act as the user does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = DeviceGeocoder.class)
public abstract class AppTest {

    protected ShopServer server;

    @Before
    public void startBackend() throws Exception {
        Device.offline();
        server = ShopServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Taps a view as a user does, after the app's guard against double taps has passed. */
    protected void tap(View view) {
        Device.pass(600);
        forgetLastTap();
        view.performClick();
        Device.idle();
    }

    /**
     * The user's pause between two taps: ClickFastUtil reads the wall clock, which the device clock does not move,
     * so the time of its last tap is forgotten.
     */
    protected static void forgetLastTap() {
        try {
            Field last = ClickFastUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected void type(TextView field, String text) {
        field.setText(text);
        Device.idle();
    }

    /** Waits up to 10 s for answers from the backend, running the main thread. */
    protected boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return Device.waitFor(condition, 10_000);
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Activity open(Class<? extends Activity> screen) throws ClassNotFoundException {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected Activity open(Intent intent) throws ClassNotFoundException {
        return Device.open(intent);
    }

    /**
     * Logs in (also over another login) as the user does on the code-login screen (a new phone number makes a new
     * user): the screen asks the backend for the SMS code, the user types the code the backend sent, and the app
     * stores the session.
     */
    protected void login(String phone) throws Exception {
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), LoginCode_Activity.class).putExtra("newPhone", phone));
        assertTrue("SMS code sent", waitFor(() -> server.data.smsCode(phone, 3) != null && "发送验证码成功!".equals(lastToast())));
        ViewGroup boxes = screen.findViewById(R.id.pc_1);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) type((EditText) boxes.getChildAt(i), server.data.smsCode(phone, 3));
        }
        assertTrue("logged in", waitFor(() -> !SharedPreferenceTool.getExitLogin() && phone.equals(SharedPreferenceTool.getPhone())));
        // the code page goes on to MainActivity: leave no started screen behind
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            Device.idle();
        }
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The backend's user with this phone. */
    protected ShopData.User user(String phone) {
        synchronized (server.data) {
            for (ShopData.User u : server.data.users) if (phone.equals(u.phone)) return u;
        }
        throw new AssertionError("no user " + phone);
    }

    /** A delivery address of the user with this phone, put straight into the backend as the address screens make it; answers its id. */
    protected String address(String phone, String name, String disId, String detail, int isDefault) {
        synchronized (server.data) {
            ShopData.Address a = new ShopData.Address();
            a.addressId = String.valueOf(server.data.nextId++);
            a.userId = user(phone).userId;
            a.userName = name;
            a.phone = phone;
            a.disId = disId;
            a.detailAddress = detail;
            a.isDefault = isDefault;
            server.data.addresses.add(a);
            return a.addressId;
        }
    }

    /** The shown TextView with this text (null when none). */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of this type under root, root included. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a view shows (its TextViews not hidden), in layout order, whether or not it is on screen. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The screen the given one started (null when none). */
    protected Activity next(Activity from) throws ClassNotFoundException {
        return Device.follow(from);
    }
}
