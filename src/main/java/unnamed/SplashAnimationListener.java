/*
 * Animation listener on the splash screen. When the animation ends, it shows the tile logo and
 * starts a left-to-right slide on it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garvetra.motto.activities.SplashScreenActivity;
import com.garvetra.motto.tiles.R;

public class SplashAnimationListener implements Animation.AnimationListener {
    final SplashScreenActivity activity;

    public SplashAnimationListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility is set first so the logo is drawn while it slides in.
        activity.getTileLogo().setVisibility(View.VISIBLE);
        // Start animation
        Animation slideDown = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                R.anim.slide_left_to_right);
        activity.getTileLogo().startAnimation(slideDown);
    }
}
