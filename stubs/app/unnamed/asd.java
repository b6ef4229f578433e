/*
 * Stand-in for the Google Maps fragment, a renderer. Its view is a plain placeholder with the word
 * "Map"; c() is the map that the contact screen sets up.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class asd extends Fragment {

    private ars map = new ars();

    public static asd a() {
        return new asd();
    }

    public ars c() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView placeholder = new TextView(getActivity());
        placeholder.setText("Map");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.rgb(170, 211, 223));
        return placeholder;
    }
}
