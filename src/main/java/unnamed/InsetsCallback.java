package unnamed;

import android.graphics.Rect;

/**
 * Told the system-window insets each time a ScrimInsetsFrameLayout receives them.
 */
public interface InsetsCallback {
    void onInsetsChanged(Rect insets);
}
