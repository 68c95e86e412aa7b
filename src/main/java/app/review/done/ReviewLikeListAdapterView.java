/*
 * Adapter-side hooks that ReviewLikePresenter hands out: showing and hiding progress from
 * ProgressListener, and an adapter notification from AdapterNotifier.
 */
package app.review.done;

import app.adapter2.AdapterNotifier;
import app.brand.data.ProgressListener;

public interface ReviewLikeListAdapterView extends AdapterNotifier, ProgressListener {
    @Override
    void showProgress();

    @Override
    void hideProgress();

    @Override
    void notifyAdapter();
}
