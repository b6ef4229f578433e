package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades and shrinks a page as it leaves the screen. position is 0 for the centred page and -1 or 1
 * for a page one width away.
 */
public class PageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0);
        } else {
            float offset = Math.abs(position);
            float scale = 1 - (1 - MIN_SCALE) * offset;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1 - offset);
        }
    }
}
