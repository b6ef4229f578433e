/*
 * Feeds a ViewPager with full-screen, touch-zoomable images, one page per file path.
 * instantiateItem inflates layout_fullscreen_image, decodes the file at that position into its
 * TouchImageView and adds the page to the pager. destroyItem removes the page again, and
 * isViewFromObject matches pages by identity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvetra.motto.tiles.R;
import com.garvetra.motto.ui.TouchImageView;

import java.io.File;
import java.util.ArrayList;

public class FullscreenImageAdapter extends PagerAdapter
{

	private Context context;

	private ArrayList<String> imagePaths;

	private LayoutInflater inflater;

	// constructor
	public FullscreenImageAdapter(Context context, ArrayList<String> imagePaths)
	{
		this.context = context;
		this.imagePaths = imagePaths;
	}

	@Override
	public int getCount()
	{
		return this.imagePaths.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// The cast requires the root of layout_fullscreen_image to be a FrameLayout, since that
		// inflated root is the object instantiateItem returns.
		return view == ((FrameLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		TouchImageView imgDisplay;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
				false);

		imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes the file at full size with 32-bit ARGB pixels.
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		String imagePath = imagePaths.get(position);

		// A path of zero or one characters, such as an empty string, shows the no_image drawable
		// instead of decoding a file.
		if (imagePath.length() > 1)
		{
			Bitmap bitmap = BitmapFactory.decodeFile((new File(imagePath)).getAbsolutePath(),options);
			imgDisplay.setImageBitmap(bitmap);
		}

		else
		{
			imgDisplay.setImageResource(R.drawable.no_image);
		}

		((ViewPager) container).addView(viewLayout);

		return viewLayout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		((ViewPager) container).removeView((FrameLayout) object);
	}
}
