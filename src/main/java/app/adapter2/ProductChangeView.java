/*
 * Declares the same three methods as ProductAdapterView but does not extend it.
 */
package app.adapter2;

public interface ProductChangeView extends AdapterNotifier {
    @Override
    void notifyAdapter();

    void notifyProductItemChanged(int position);

    void notifyProductItemRemoved(int position);
}
