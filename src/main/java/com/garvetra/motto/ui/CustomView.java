/*
 * A RelativeLayout that sets its background to enabledColor or a fixed light grey whenever
 * setEnabled is called, and keeps redrawing while a view animation runs.
 */
package com.garvetra.motto.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomView extends RelativeLayout {

    /**
     * Not assigned in this class, so it stays 0 (transparent) unless set from the same package.
     */
    int enabledColor;
    final int disabledColor = Color.parseColor("#E2E2E2");
    public boolean selected = false;

    boolean animating = false;

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (enabled) {
            setBackgroundColor(enabledColor);
        } else {
            setBackgroundColor(disabledColor);
        }

        // Requests a redraw so the new background shows at once.
        invalidate();
    }

    @Override
    protected void onAnimationStart() {
        super.onAnimationStart();
        animating = true;
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // onAnimationStart sets this flag and onAnimationEnd clears it, so calling invalidate here
        // requests one more frame on each draw until the animation ends.
        if (animating) {
            // Keep redrawing while an animation runs
            invalidate();
        }
    }
}
