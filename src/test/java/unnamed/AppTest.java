/*
 * Robolectric tests run against the local ApiServer, which is started once on the API address. One
 * test follows a launch from visit setup through splash routing to device registration. The other
 * opens each lecture kind in landscape and checks that input shows the hidden title. until polls a
 * condition for a bounded time while idling the main looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.view.*;

import com.udemy.android.*;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.lecture.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubs.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String KEY = "com.udemy.android.sa.basicStepsInRetireme.";
    private static ApiServer server;
    private final UdemyApplication app = UdemyApplication.getInstance();
    private final SharedPreferences prefs = app.getSharedPreferences("UserInfo", 0);

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer(UdemyAPIConstants.API_URL);
    }

    @Test
    public void launchRunsEachStartJob() throws Exception {
        // Waits for the visit setup started in UdemyApplication.onCreate to write its refresh
        // time; the visitor token must be saved by then too.
        until(() -> prefs.contains("visit_refresh_time"));
        assertNotNull(prefs.getString(KEY + "visitor", null));
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), splash(launcher));
        // Registers token good as user 7 on the server and stores it under the user bearer_token
        // key. After that, the splash is expected to reach MainActivity instead of login.
        server.users.put("good", 7L);
        prefs.edit().putString(KEY + "user.bearer_token", "good").commit();
        assertEquals(MainActivity.class.getName(), splash(launcher));
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "t"));
        until(() -> !server.devices.isEmpty());
        // The posted body must carry userId "7" first and the device token t last.
        assertTrue(server.devices.get(0).matches("/devices/registration \\{\"userId\":\"7\".*\"deviceToken\":\"t\"}"));
        assertEquals("t", prefs.getString(KEY + "device_token", null));
    }

    @Test
    public void landscapeTapShowsTitle() {
        RuntimeEnvironment.setQualifiers("land");
        for (String kind : new String[] {"video", "mashup", "article", "pdf"}) {
            LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class,
                    new Intent(null, Uri.parse("lecture://open/" + kind))).setup().get()
                    .getFragmentManager().findFragmentById(android.R.id.content);
            assertEquals(View.GONE, fragment.mLectureActionBarBg.getVisibility());
            View lecture = ((ViewGroup) fragment.getView()).getChildAt(0);
            // Both a touch-up and a click are sent, because the article view listens for touches
            // while the others listen for clicks.
            lecture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            lecture.performClick();
            assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
            assertTrue(!(fragment instanceof VideoLectureFragment) || ((VideoLectureFragment) fragment).controller.isShowing());
        }
    }

    private static String splash(Intent intent) throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Runs the one-second delayed navigation task posted in onResume.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        until(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void until(BooleanSupplier condition) throws Exception {
        // Makes at most 100 tries, 50 ms apart, about five seconds. It idles the main looper each
        // time, so posted callbacks get to run.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
