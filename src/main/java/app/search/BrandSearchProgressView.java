/*
 * Joins AdapterNotifier and ProgressListener into one view type, re-declaring their three methods
 * without adding any new ones.
 */
package app.search;

import app.adapter2.AdapterNotifier;
import app.brand.data.ProgressListener;

public interface BrandSearchProgressView extends AdapterNotifier, ProgressListener {
    @Override
    void notifyAdapter();

    @Override
    void showProgress();
    @Override
    void hideProgress();
}
