package callbacks;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data-binding callback for an {@code android:onTextChanged="@{...}"} expression: hands each change to the binding
 * class with the id of the expression's source.
 */
public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
    final TextChangeCallback mListener;
    final int mSourceId;

    public TextChangeListener(TextChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener._internalCallbackOnTextChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface TextChangeCallback {
        void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1,
                int callbackArg_2, int callbackArg_3);
    }
}
