/*
 * Adds to the adapter and progress callbacks a no-argument whole-list change notice and an
 * insertion notice that takes the inserted position.
 */
package app.adapter2;

import app.brand.data.ProgressListener;

public interface InquiryLoadingView extends AdapterNotifier, ProgressListener {
    @Override
    void hideProgress();

    @Override
    void notifyAdapter();

    void notifyDataSetChanged();

    void notifyItemInserted(int position);

    @Override
    void showProgress();
}
