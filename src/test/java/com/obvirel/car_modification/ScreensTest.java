/*
 * Opens every activity the app's manifest declares and checks that each gets a window view. It
 * also checks that each main tab shows only its own fragment. The activity list comes from the
 * PackageManager at run time, so newly declared screens are covered without editing the test. Each
 * failure is gathered as a "name: exception" string so one run reports them all. The tab check
 * then pages through the orders tab's pager.
 */
package com.obvirel.car_modification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obvirel.car_modification.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import host.Device;

/** Every screen of the manifest opens, inflates its layout and binds its views. */
public class ScreensTest extends AppTest {

    /** Screens that only open with their caller's extras (their jobs' tests open them that way). */
    private static final List<String> NEED_EXTRAS = Arrays.asList("Ac_Write_Refund_Activity", "BindUpdataPhone_Activity",
            "Bulk_Refund_List_Activity", "Order_Comit_Activity", "PermissionListActivity");

    @Test
    public void everyScreenOpensAndBindsItsViews() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] screens = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo info : screens) {
            // Matching uses the simple name after the last dot, so "x.y.PermissionListActivity" is
            // skipped.
            if (NEED_EXTRAS.contains(info.name.substring(info.name.lastIndexOf('.') + 1))) continue;
            try {
                @SuppressWarnings("unchecked")
                Activity screen = open((Class<? extends Activity>) Class.forName(info.name));
                assertNotNull(screen.getWindow().getDecorView());
                opened++;
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        // Comparing against an empty list puts every failed screen in the assertion message.
        assertEquals("screens that failed to open", new ArrayList<String>(), failed);
        // A floor on the count catches a run that opened far fewer screens than the manifest
        // holds.
        assertTrue(opened > 45);
    }

    @Test
    public void mainTabsShowTheirFragments() throws Exception {
        MainActivity main = (MainActivity) open(MainActivity.class);
        RadioButton[] tabs = {main.findViewById(R.id.tab_rb_a_main), main.findViewById(R.id.tab_rb_b_main),
                main.findViewById(R.id.tab_rb_c_main), main.findViewById(R.id.tab_rb_d_main)};
        // Tab i is paired with main.fragments.get(i), so the radio button order must match the
        // fragment list order.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tap(tabs[i]);
            Fragment shown = main.fragments.get(i);
            assertTrue("tab " + i, shown.isAdded() && !shown.isHidden() && shown.getView() != null);
            for (Fragment other : main.fragments) {
                if (other != shown && other.isAdded()) assertTrue(other.isHidden());
            }
        }
        // the orders tab pages through the order lists by status and the refund list
        ViewPager pager = main.fragments.get(2).getView().findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            pager.setCurrentItem(i);
            // Idling lets the pager finish switching pages before the title is read.
            Device.idle();
            assertNotNull(pager.getAdapter().getPageTitle(i));
        }
    }
}
