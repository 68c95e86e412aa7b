/*
 * Adds per-position changed and removed notices to the adapter callback and to ProgressListener's
 * show and hide progress hooks.
 */
package app.adapter2;

import app.brand.data.ProgressListener;

public interface ProgressItemView extends AdapterNotifier, ProgressListener {
    @Override
    void hideProgress();

    @Override
    void notifyAdapter();

    void notifyItemChanged(int position);

    void notifyItemRemoved(int position);

    @Override
    void showProgress();
}
