/*
 * Pager adapter that shows one zoomable image for each file path in the given list. The pager
 * calls instantiateItem to inflate a page, load the file by URI and attach the page, and calls
 * destroyItem to detach it again. Each image gets a click listener that reaches the catalogue
 * screen through the shared context field.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garvetra.motto.tiles.R;
import com.garvetra.motto.ui.TouchImageView;

import java.io.File;
import java.util.List;

public class CataloguePagerAdapter extends PagerAdapter {

    private List<String> images;
    /**
     * Package-visible so that CatalogueClickListener can reach the screen when an image is
     * clicked.
     */
    Context context;
    private LayoutInflater inflater;

    // constructor
    public CataloguePagerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated layout root that instantiateItem returns, so identity
        // with the view is enough.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View viewLayout = inflater.inflate(R.layout.layout_catalogue_adapter,
                container, false);
        TouchImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);

        // Position indexes the path list directly, so the list gives one page per local file path.
        imgDisplay.setImageURI(Uri.fromFile(new File(images.get(position))));
        ((ViewPager) container).addView(viewLayout);
        imgDisplay.setOnClickListener(new CatalogueClickListener(this));
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }
}
