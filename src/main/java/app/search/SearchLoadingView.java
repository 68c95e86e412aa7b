/*
 * Merges adapter refresh with progress show and hide into one view for search loading, restating
 * all three inherited methods.
 */
package app.search;

import app.adapter2.AdapterNotifier;

import app.brand.data.ProgressListener;

public interface SearchLoadingView extends AdapterNotifier, ProgressListener {

    @Override
    void notifyAdapter();

    @Override
    void showProgress();

    @Override
    void hideProgress();
}
