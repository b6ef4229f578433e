/*
 * Every touch goes first to a ScaleGestureDetector, whose PinchListener calls zoomBy. The zoom is
 * applied through the view's own scale and pivot, not through the image matrix, so the whole view
 * is scaled around the pinch focus.
 */
package com.garvetra.motto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that zooms around the fingers' focus with a pinch, between 1x and 4x. Taps still
 * reach its click listener.
 */
public class TouchImageView extends ImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private ScaleGestureDetector scaleDetector;
    private float zoom = MIN_ZOOM;

    public TouchImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new PinchListener(this));
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new PinchListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While a pinch is running, the event is consumed here so the ImageView does not treat the
        // fingers as a click.
        if (scaleDetector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    void zoomBy(float factor, float focusX, float focusY) {
        // The scale factor is relative to the last event, so zoom accumulates and is then clamped.
        // For example, zoom 3 with factor 1.5 gives 4.5, which is clamped to 4.
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * factor));
        // The pivot is in view coordinates, so the zoom grows out from the point between the
        // fingers.
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(zoom);
        setScaleY(zoom);
    }

    static class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        final TouchImageView view;

        PinchListener(TouchImageView view) {
            this.view = view;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            view.zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            // Returning true tells the detector the event was used, so the next scale factor is
            // measured from this one.
            return true;
        }
    }
}
