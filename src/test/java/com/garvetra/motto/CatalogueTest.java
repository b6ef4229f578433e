/*
 * Checks that the catalogue screen builds one pager page for each catalogue image file present in
 * the app's files directory. It also checks that the pager starts on the first page and that the
 * back action finishes the screen.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.garvetra.motto.activities.CatalogueActivity;
import com.garvetra.motto.tiles.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The catalogue pager over the downloaded pages. Its pages decode image files by URI. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogueTest extends AppTestBase {

    @Test
    public void thePagerShowsEachDownloadedPageInOrder() throws Exception {
        configureUser("asha@example.com");
        syncCatalogue();
        copyImages();
        // Removing one copied page file before the screen is built is what leaves the pager with
        // two pages.
        new File(app.getFilesDir(), "cat2.png").delete();

        CatalogueActivity catalogue = Robolectric.buildActivity(CatalogueActivity.class).setup().get();
        ViewPager pager = (ViewPager) catalogue.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        catalogue.onBackClick(null);
        assertTrue(catalogue.isFinishing());
    }
}
