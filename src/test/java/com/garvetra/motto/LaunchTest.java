/*
 * Runs the splash activity and checks where it leads. A new install goes to login. A configured
 * user goes home or to the unauthorised screen according to the status the server reports, or by
 * the stored status when offline. launchAndWait advances the main looper five seconds so the
 * splash delay has passed, and idleUntil then waits for the online check to finish.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.activities.LoginActivity;
import com.garvetra.motto.activities.SplashScreenActivity;
import com.garvetra.motto.activities.UnAuthorisedActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.UserPreferences;

/** The launch, and the UnAuthorised screen. */
public class LaunchTest extends AppTestBase {

    private Activity launchAndWait() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return splash;
    }

    @Test
    public void newInstallReachesLoginAfterTheSplash() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Login has not started at three seconds and has at five, so the splash delay lies between
        // the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(started(LoginActivity.class));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(started(LoginActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void activeUserOnlineIsCheckedAndGoesHome() throws Exception {
        configureUser("boss@example.com");
        // The stored status starts false, so reaching home proves that the online check replaced
        // it with the server's answer, along with the super-user flag.
        UserPreferences.getInstance(app).setUserStatus(false);
        Activity splash = launchAndWait();
        idleUntil(() -> started(HomeActivity.class));
        assertTrue(UserPreferences.getInstance(app).getUserStatus());
        assertTrue(UserPreferences.getInstance(app).isSuperUser());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void inactiveUserOnlineGoesToUnAuthorised() throws Exception {
        configureUser("inactive@example.com");
        // Setting super-user first shows that an inactive answer clears that flag as well as the
        // status.
        UserPreferences.getInstance(app).setSuperUser(true);
        launchAndWait();
        idleUntil(() -> started(UnAuthorisedActivity.class));
        assertFalse(UserPreferences.getInstance(app).getUserStatus());
        assertFalse(UserPreferences.getInstance(app).isSuperUser());

        Activity screen = Robolectric.buildActivity(UnAuthorisedActivity.class).setup().get();
        assertTrue(textOf(screen.findViewById(android.R.id.content)).contains("not active"));
    }

    @Test
    public void unknownUserOnlineGoesToUnAuthorised() throws Exception {
        configureUser("someone@example.com");
        // An id the server does not know is treated like an inactive user.
        UserPreferences.getInstance(app).setUserId("999");
        launchAndWait();
        idleUntil(() -> started(UnAuthorisedActivity.class));
        assertFalse(UserPreferences.getInstance(app).getUserStatus());
    }

    @Test
    public void offlineUserGoesByTheStoredStatus() {
        configureUser("someone@example.com");
        goOffline();
        launchAndWait();
        assertTrue(started(HomeActivity.class));

        // The second launch differs only by the stored status, which alone decides the offline
        // route.
        UserPreferences.getInstance(app).setUserStatus(false);
        launchAndWait();
        assertTrue(started(UnAuthorisedActivity.class));
    }
}
