package com.garvetra.motto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.activities.SyncActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.function.BooleanSupplier;

import mottoserver.MottoServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatabaseManager;
import unnamed.OrderDao;
import unnamed.UserPreferences;

/** Starts the server stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected MottoServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MottoServer(new File("stubs/server/data"));
        System.setProperty("motto.server", "http://localhost:" + server.start(0));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // The manager is a process-wide singleton; the next test's AppController sets it up anew.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds, giving server replies time to arrive. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Registers a dealer with the server stand-in and stores it as the app's configured user. */
    protected String configureUser(String email) {
        JsonObject reply = server.answer("/register", Map.of("email", email));
        UserPreferences prefs = UserPreferences.getInstance(app);
        prefs.setUserId(reply.get("userId").getAsString());
        prefs.setRKey(reply.get("apiKey").getAsString());
        prefs.setConfigured(true);
        prefs.setUserStatus(true);
        return reply.get("userId").getAsString();
    }

    /** Runs the first sync screen until it opens Home. */
    protected void syncCatalogue() throws InterruptedException {
        Robolectric.buildActivity(SyncActivity.class).setup();
        idleUntil(() -> started(HomeActivity.class));
    }

    /** Puts the images that the sync would download into the files dir. */
    protected void copyImages() throws Exception {
        for (File image : new File("stubs/server/data/images").listFiles()) {
            Files.copy(image.toPath(), new File(app.getFilesDir(), image.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** True when the next started activity is of the given class; it is taken off the list. */
    protected boolean started(Class<?> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(type.getName());
    }

    /** The text of every TextView under the view, one per line. */
    protected static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** Stores order lines "name=qty" as the product screens' dialogs do. */
    protected void addOrders(String... lines) {
        DatabaseManager.getInstance().execute(db -> {
            for (String line : lines) {
                new OrderDao(db, app).insert(line.split("=")[0], line.split("=")[1]);
            }
        });
    }

    protected void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }
}
