/*
 * Callback through which view holders report the adapter position of a tapped row.
 */
package unnamed;

public interface ItemClickListener {
    void onItemClick(int pos);
}
