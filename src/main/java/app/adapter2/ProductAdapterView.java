/*
 * Adds per-position changed and removed notices to the whole-list adapter callback.
 */
package app.adapter2;

public interface ProductAdapterView extends AdapterNotifier {
    @Override
    void notifyAdapter();

    void notifyProductItemChanged(int position);

    void notifyProductItemRemoved(int position);
}
