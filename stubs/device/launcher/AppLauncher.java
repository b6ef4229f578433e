/*
 * Stand-in for a phone: launches the app under Robolectric as an installed app is launched
 * (AppController, then the launcher activity), with the server stand-in running on this machine,
 * and prints each screen that the app reaches. Given -Dregister="name,mobile,email,address,city,
 * state,country", it fills the login form with those values and taps Register.
 *
 * Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;

import com.garvetra.motto.activities.LoginActivity;
import com.garvetra.motto.tiles.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mottoserver.MottoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private final List<Activity> screens = new ArrayList<>();

    @Test
    public void launch() throws Exception {
        MottoServer server = new MottoServer(new File("stubs/server/data"));
        System.setProperty("motto.server", "http://localhost:" + server.start(0));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
            launch.setClassName(app.getPackageName(), launcher.activityInfo.name);
            open(launch);

            String register = System.getProperty("register");
            // Follows the app until it has opened nothing new for 10 s of its clock.
            for (int quiet = 0; quiet < 20; quiet++) {
                run(Duration.ofMillis(500));
                if (followStarts(app)) {
                    quiet = 0;
                }
                Activity current = screens.get(screens.size() - 1);
                if (register != null && current instanceof LoginActivity) {
                    fillLogin(current, register.split(","));
                    register = null;
                    quiet = 0;
                }
            }
        } finally {
            server.stop();
        }
    }

    private boolean followStarts(Application app) throws Exception {
        boolean started = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(next.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, next).create().startCommand(0, 1);
            System.out.println("Service: " + type.getSimpleName());
        }
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            open(next);
            started = true;
        }
        return started;
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.add(Robolectric.buildActivity(type, intent).setup().get());
        System.out.println("Screen: " + type.getSimpleName());
    }

    private void fillLogin(Activity login, String[] values) {
        int[] fields = {R.id.et_name, R.id.et_mobile_no, R.id.et_email_id, R.id.et_address, R.id.et_city, R.id.et_state, R.id.et_contry};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) login.findViewById(fields[i])).setText(i < values.length ? values[i].trim() : "");
        }
        ((LoginActivity) login).onRegisterClick(null);
        System.out.println("Tapped Register");
    }

    /** Lets the app's clock run, and gives the server's replies time to come back. */
    private static void run(Duration time) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
