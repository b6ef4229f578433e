/*
 * Builds one full-page image slide from a file path carried in the fragment arguments; create it
 * through newInstance, since onCreateView reads the path from those arguments.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One slide of the home slider: the image file at the given path, filling the page.
 */
public class SlideImageFragment extends Fragment {

    public static SlideImageFragment newInstance(String path) {
        SlideImageFragment fragment = new SlideImageFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // BitmapFactory.decodeFile returns null for a missing or unreadable file, which leaves the
        // slide blank instead of throwing; the file is decoded at full size.
        imageView.setImageBitmap(BitmapFactory.decodeFile(getArguments().getString("path")));
        return imageView;
    }
}
