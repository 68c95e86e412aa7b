package callback;

import android.view.View;

/**
 * Data-binding callback for an {@code android:onClick="@{...}"} expression: hands each click to the binding class
 * with the id of the expression's source, which decides what to run.
 */
public final class ReviewClickListener implements View.OnClickListener {
    final RatingClickCallback mListener;
    final int mSourceId;

    public ReviewClickListener(RatingClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface RatingClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
