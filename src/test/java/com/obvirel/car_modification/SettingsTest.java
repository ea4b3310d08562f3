package com.obvirel.car_modification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.activity.AboutUsActivity;
import com.obvirel.car_modification.activity.AboutUsAndUseClausesActivity;
import com.obvirel.car_modification.activity.Join_Activity;
import com.obvirel.car_modification.activity.MainActivity;
import com.obvirel.car_modification.activity.SelectTypeListActivity;
import com.obvirel.car_modification.activity.SettingActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.Device;

/** Settings, the agreement pages, about us, customer service, the styles list, joining and leaving the app. */
public class SettingsTest extends AppTest {

    /** The cache's size and its cleaning, the agreement and privacy pages from settings and from about us. */
    @Test
    public void settingsCacheAndPages() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        Files.write(new File(cache, "a.tmp").toPath(), new byte[2048]);
        new File(cache, "img").mkdirs();
        Files.write(new File(cache, "img/b.tmp").toPath(), new byte[1024]);
        // opened as the me tab's row opens it (backTwiceToExit), without the home tab's pictures filling the cache
        Activity settings = open(SettingActivity.class);
        assertEquals("3.0KB", text(settings, R.id.Tv_appdata));

        tap(settings.findViewById(R.id.Rl_clean));
        Dialog cleaning = ShadowDialog.getLatestDialog();
        assertTrue(cleaning.isShowing());
        assertEquals("[清理中....]", Device.visibleTexts(cleaning.getWindow().getDecorView()).toString());
        assertEquals(0, cache.list().length);
        Device.pass(1000);
        assertFalse(cleaning.isShowing());
        assertEquals("0.0KB", text(settings, R.id.Tv_appdata));

        assertPage(settings, R.id.Rl_xieyi, "用户协议", "user_agreement.html");
        assertPage(settings, R.id.Rl_private, "隐私政策", "privacy_policy.html");
        // nothing in the app opens about us
        Activity about = open(AboutUsActivity.class);
        // it titles itself through the field ButterKnife.bind(this) set
        assertEquals("关于我们", text(about, R.id.back_title));
        assertPage(about, R.id.Rl_xieyi, "用户协议", "user_agreement.html");
        assertPage(about, R.id.Rl_privateinfo, "隐私政策", "privacy_policy.html");
    }

    /** From the me tab: customer service dials, the styles list shows its placeholder rows, joining explains how. */
    @Test
    public void serviceStylesAndJoin() throws Exception {
        MainActivity main = (MainActivity) open(MainActivity.class);
        tap(main.findViewById(R.id.tab_rb_d_main));
        tap(main.fragments.get(3).getView().findViewById(R.id.Rl_kefu));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:", dial.getAction() + " " + dial.getData());

        Activity styles = fromMe(main, R.id.Ll_liuyan);
        assertTrue(styles instanceof SelectTypeListActivity);
        assertEquals("选择款式", text(styles, R.id.back_title));
        RecyclerView groups = find(styles.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(3, groups.getChildCount());
        for (int i = 0; i < 3; i++) assertEquals(3, ((RecyclerView) groups.getChildAt(i)).getChildCount());

        Activity join = fromMe(main, R.id.Rl_zhaomu);
        assertTrue(join instanceof Join_Activity);
        assertEquals("加盟招募", text(join, R.id.back_title));
        assertTrue(Device.visibleTexts(join.getWindow().getDecorView()).get(1).startsWith("诚邀汽车改装门店加盟合作。"));
    }

    /** Back once warns, back again within 2 s closes every screen; after 2 s the warning starts over. */
    @Test
    public void backTwiceToExit() throws Exception {
        MainActivity main = (MainActivity) open(MainActivity.class);
        Activity settings = fromMe(main, R.id.Rl_setting);
        assertTrue(settings instanceof SettingActivity);
        back(main);
        assertEquals("再按一次退出程序", lastToast());
        Device.pass(2100);
        back(main);
        assertFalse(main.isFinishing());
        Device.pass(1000);
        back(main);
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        // the warning's time runs out, as it does after a real exit
        Device.pass(2100);
    }

    private Activity fromMe(MainActivity main, int row) throws Exception {
        tap(main.findViewById(R.id.tab_rb_d_main));
        tap(main.fragments.get(3).getView().findViewById(row));
        return next(main);
    }

    private void assertPage(Activity from, int row, String title, String page) throws Exception {
        tap(from.findViewById(row));
        Activity shown = next(from);
        assertTrue(shown instanceof AboutUsAndUseClausesActivity);
        assertEquals(title, text(shown, R.id.back_title));
        assertEquals("file:///android_asset/" + page, shadowOf((WebView) shown.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Device.idle();
    }
}
