// The app's start in its host: Robolectric stands in for the device. Run: mvn test -Dtest=AppStart
package host;

import android.app.Activity;
import android.view.View;

import backend.ShopServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the backend stand-in (which points the app at itself through the carmod.backend property), gives the
 * device a location fix in Shenzhen's Nanshan district, launches the launcher activity and follows the screens it
 * starts, then waits for the first screen to settle and leaves target/screenshots/start.png and its texts on the
 * console.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = DeviceGeocoder.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Device.offline();
        ShopServer server = ShopServer.start();
        try {
            Device.locate(22.5405, 113.9437);
            Activity activity = Device.launch();
            for (Activity next = Device.follow(activity); next != null; next = Device.follow(next)) {
                activity = next;
            }
            View root = activity.getWindow().getDecorView();
            // settled: the device's clock runs 100 ms at a time until the texts are the same for a second (15 s at most)
            String shown = "";
            for (int quiet = 0, i = 0; quiet < 10 && i < 150; i++) {
                Device.pass(100);
                Thread.sleep(50);
                String now = Device.visibleTexts(root).toString() + Device.visibleTexts(Device.popup()).toString();
                quiet = now.equals(shown) ? quiet + 1 : 0;
                shown = now;
            }
            System.out.println("App started: " + activity.getClass().getName() + " (backend " + server.baseUrl() + ")");
            System.out.println("Screenshot: " + Device.screenshot(root, "start").getAbsolutePath());
            System.out.println("Visible texts:");
            for (String text : Device.visibleTexts(root)) System.out.println("  " + text.replace('\n', ' '));
            for (String text : Device.visibleTexts(Device.popup())) System.out.println("  (popup) " + text.replace('\n', ' '));
        } finally {
            server.stop();
        }
    }
}
