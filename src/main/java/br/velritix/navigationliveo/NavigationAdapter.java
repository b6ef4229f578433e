/*
 * Backs the drawer ListView, one row per title. The icons list is read at the same index as the
 * titles list. A position listed in headerPositions is disabled, so the list ignores taps on it.
 * The sparse counts map adds a number to a row. The colours are copied when the adapter is built,
 * so NavigationVelritix's colour setters only take effect if they run before setNavigationItems.
 */
package br.velritix.navigationliveo;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvetra.motto.tiles.R;

import java.util.List;

/**
 * The drawer's rows: an icon, a title and, when above 0, a count.
 */
class NavigationAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> titles;
    private List<Integer> icons;
    private List<Integer> headerPositions;
    private SparseIntArray counts;
    private int textColor;
    private int iconColor;

    NavigationAdapter(Context context, List<String> titles, List<Integer> icons, List<Integer> headerPositions,
                      SparseIntArray counts, int textColor, int iconColor) {
        this.inflater = LayoutInflater.from(context);
        this.titles = titles;
        this.icons = icons;
        this.headerPositions = headerPositions;
        this.counts = counts;
        this.textColor = textColor;
        this.iconColor = iconColor;
    }

    @Override
    public int getCount() {
        // The row count comes from titles alone, so icons needs at least as many entries or
        // getView throws IndexOutOfBoundsException.
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // The position is autoboxed to an Integer, so the contains check matches by value; it
        // scans the header list once for each call.
        return !headerPositions.contains(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still carries the last row's state, which is why the icon and count
        // visibility below are set on both branches.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.navigation_item, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.navigation_title);
        ImageView icon = (ImageView) convertView.findViewById(R.id.navigation_icon);
        TextView count = (TextView) convertView.findViewById(R.id.navigation_count);

        title.setText(titles.get(position));
        title.setTextColor(textColor);
        // Unboxing a null entry here would throw NullPointerException.
        int iconRes = icons.get(position);
        // A resource id of 0 means the row has no icon; the view is set to GONE rather than left
        // blank, so the title moves into its space.
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        // Positions missing from the map read as 0. For example, with counts {2: 5}, row 2 shows
        // "5" and every other row hides its count.
        int itemCount = counts.get(position, 0);
        count.setText(String.valueOf(itemCount));
        count.setTextColor(textColor);
        // Only a positive count is shown, so zero and negative values are both hidden.
        count.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
