/*
 * Query step the home screen hands to DatabaseManager: with the open database it reads image paths
 * through HomeImageDao and switches the home screen between its slider and its default layout.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;

class HomeImagesLoadCallback implements DatabaseTask {

	final HomeFragment owner;

	public void execute(SQLiteDatabase sqlitedatabase) {
		HomeImageDao homeImageDao = new HomeImageDao(sqlitedatabase, owner.getActivity());
		// A HashSet keeps no fixed order, so slide order can differ between loads, and a path
		// listed twice gives only one slide.
		HashSet<String> imagePaths = homeImageDao.getImagePaths(owner.getActivity());
		if (imagePaths.size() > 0) {
			owner.defaultLayout.setVisibility(View.GONE);
			owner.sliderLayout.setVisibility(View.VISIBLE);
			ArrayList <Fragment> fragments = new ArrayList<Fragment>();
			for (String path : imagePaths) {
				Fragment slide = SlideImageFragment.newInstance(path);
				fragments.add(slide);
			}
			owner.setSlides(fragments);
			
		} else {
			owner.defaultLayout.setVisibility(View.VISIBLE);
			owner.sliderLayout.setVisibility(View.GONE);
		}

	}
	
	HomeImagesLoadCallback(HomeFragment homefragment) {
		owner = homefragment;
	}
}
