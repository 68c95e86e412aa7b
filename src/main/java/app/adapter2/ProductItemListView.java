/*
 * Redeclares the three ProductAdapterView methods and adds no members of its own.
 */
package app.adapter2;

public interface ProductItemListView extends ProductAdapterView {
    @Override
    void notifyAdapter();

    @Override
    void notifyProductItemChanged(int position);

    @Override
    void notifyProductItemRemoved(int position);
}
