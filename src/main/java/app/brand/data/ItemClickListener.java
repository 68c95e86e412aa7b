/*
 * Reports a click on an item identified by its integer index.
 */
package app.brand.data;

public interface ItemClickListener {
    void onClickItemClick(int idx);
}
