/*
 * Paints a numeric badge into whatever bounds it is given. setCount stores the text, turns drawing
 * on only for a positive number and requests a redraw. draw places a red circle against the top
 * and right edges and draws the text over it. Alpha and colour filters are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Draws a count in a filled circle at the top right corner of its bounds. Nothing is drawn for a
 * count of 0.
 */
public class BadgeDrawable extends Drawable {

    private Paint badgePaint;
    private Paint textPaint;
    private Rect textRect = new Rect();
    private String count = "";
    private boolean willDraw = false;

    public BadgeDrawable(Context context) {
        // A 10 sp text size, using scaledDensity so the badge follows the user's font-size
        // setting.
        float textSize = 10 * context.getResources().getDisplayMetrics().scaledDensity;

        badgePaint = new Paint();
        badgePaint.setColor(Color.RED);
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        // willDraw starts false, so nothing is painted until setCount is given a positive number.
        if (!willDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // The circle's diameter is half the icon's smaller side.
        float radius = Math.min(width, height) / 4f;
        // The circle touches the right and top edges. For example, 48 x 48 bounds at the origin
        // give a radius of 12 and a centre at (36, 12).
        float centerX = bounds.right - radius;
        float centerY = bounds.top + radius;
        canvas.drawCircle(centerX, centerY, radius, badgePaint);

        // The text is centred on the circle's middle.
        textPaint.getTextBounds(count, 0, count.length(), textRect);
        float textHeight = textRect.bottom - textRect.top;
        // With centred alignment, x is the middle of the text. Setting the baseline half the
        // measured text height below the centre places the glyphs roughly in the middle of the
        // circle vertically.
        canvas.drawText(count, centerX, centerY + textHeight / 2f, textPaint);
    }

    public void setCount(int count) {
        this.count = Integer.toString(count);
        // Zero and negative counts both hide the badge, though the text is still updated.
        willDraw = count > 0;
        // Asks the drawable's callback to redraw so the new count appears.
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because only the circle and text are painted, leaving the rest of the bounds
        // see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
