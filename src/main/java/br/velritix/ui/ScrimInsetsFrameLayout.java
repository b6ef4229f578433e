package br.velritix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garvetra.motto.tiles.R;

import unnamed.InsetsCallback;

/**
 * Draws a scrim drawable over the system-window insets around its children. Insets are unknown
 * until fitSystemWindows runs, so nothing is painted before that.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {
    private Drawable insetForeground;

    private Rect insets;
    private Rect tempRect = new Rect();
    private InsetsCallback insetsCallback;

    public ScrimInsetsFrameLayout (Context context) {
        super (context);
        // All constructors route through readAttributes; with null attrs only the theme and
        // defStyle can supply the foreground.
        readAttributes(context, null, 0);
    }

    public ScrimInsetsFrameLayout (Context context, AttributeSet attrs) {
        super (context, attrs);
        readAttributes(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout (Context context, AttributeSet attrs, int defStyle) {
        super (context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    /**
     * Reads the inset foreground drawable from the attributes.
     *
     * @param context The context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     *            will be applied (beyond what is included in the theme). This
     *            may either be an attribute resource, whose value will be
     *            retrieved from the current theme, or an explicit style
     *            resource.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // defStyleRes is 0, so only the defStyle attribute and the theme supply defaults.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsView, defStyle, 0);

        if (a != null) {
            insetForeground = a.getDrawable(R.styleable.ScrimInsetsView_insetForeground);
            // The TypedArray must be recycled after reading; the drawable read from it is already
            // held.
            a.recycle();
            // Drawing stays off until insets arrive; fitSystemWindows turns it back on when a
            // foreground exists.
            setWillNotDraw(true);
        }
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Copied because the platform may reuse the Rect it passes in after this call returns.
        this.insets = new Rect(insets);
        setWillNotDraw(insetForeground == null);
        ViewCompat.postInvalidateOnAnimation(this);
        // The callback receives the Rect passed in, not the stored copy.
        if (insetsCallback != null) insetsCallback.onInsetsChanged(insets);
        // Returning true consumes the insets, so child views do not get them applied as well.
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // Children are drawn first so the scrim strips paint over them.
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (insets != null && insetForeground != null) {
            int sc = canvas.save();
            // Shifts the canvas by the scroll offset so the strips stay on the visible edges while
            // content scrolls.
            canvas.translate(getScrollX(), getScrollY());

            // Top
            tempRect.set(0, 0, width, insets.top);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // Bottom
            tempRect.set(0, height - insets.bottom, width, height);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // Left
            tempRect.set(0, insets.top, insets.left, height - insets.bottom);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // Right
            tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // Undoes the translate so later drawing is not shifted.
            canvas.restoreToCount(sc);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (insetForeground != null) {
            // Lets the drawable invalidate this view when it changes.
            insetForeground.setCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (insetForeground != null) {
            // Stops the drawable from sending invalidation requests to a detached view.
            insetForeground.setCallback(null);
        }
    }

    public void setOnInsetsCallback(InsetsCallback insetsCallback) {
        this.insetsCallback = insetsCallback;
    }
}
