/*
 * Stand-in for a Google Maps marker icon: it holds the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public class awi {

    public final Bitmap bitmap;

    private awi(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static awi a(Bitmap bitmap) {
        return new awi(bitmap);
    }
}
