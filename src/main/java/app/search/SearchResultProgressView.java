/*
 * Same shape as the other progress view: notifyAdapter, plus showProgress and hideProgress, from
 * its two parents.
 */
package app.search;

import app.adapter2.AdapterNotifier;
import app.brand.data.ProgressListener;

public interface SearchResultProgressView extends AdapterNotifier, ProgressListener {
    @Override
    void hideProgress();

    @Override
    void notifyAdapter();

    @Override
    void showProgress();
}
