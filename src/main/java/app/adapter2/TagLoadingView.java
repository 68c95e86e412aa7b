/*
 * Combines the adapter callback with ProgressListener's show and hide progress hooks, redeclaring
 * all three methods.
 */
package app.adapter2;

import app.brand.data.ProgressListener;

public interface TagLoadingView extends AdapterNotifier, ProgressListener {
    @Override
    void hideProgress();

    @Override
    void notifyAdapter();

    @Override
    void showProgress();
}
