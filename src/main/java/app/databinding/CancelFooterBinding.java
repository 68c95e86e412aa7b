/*
 * Holds typed references to the views of the cancel_footer layout: a LinearLayout root with two
 * TextViews and an ImageView. The inflate overloads create the view tree and hand it to bind. bind
 * looks up each child by id and calls the private constructor only once every lookup has returned
 * a view, so a returned binding never holds a null view field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class CancelFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mCancelFooterBtn;

    @NonNull
    public final TextView mCancelFooterCount;

    @NonNull
    public final ImageView mCancelFooterIv;

    private CancelFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelFooterBtn,
            @NonNull TextView mCancelFooterCount, @NonNull ImageView mCancelFooterIv) {
        this.rootView = rootView;
        this.mCancelFooterBtn = mCancelFooterBtn;
        this.mCancelFooterCount = mCancelFooterCount;
        this.mCancelFooterIv = mCancelFooterIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // done by hand below, and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.cancel_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelFooterBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. When a lookup returns null, control
        // drops out of the block with id naming the first missing view.
        int id;
        missingId: {
            id = R.id.mCancelFooterBtn;
            TextView mCancelFooterBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mCancelFooterBtn != null) {
                id = R.id.mCancelFooterCount;
                TextView mCancelFooterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (mCancelFooterCount != null) {
                    id = R.id.mCancelFooterIv;
                    ImageView mCancelFooterIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (mCancelFooterIv != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // type throws ClassCastException here.
                        return new CancelFooterBinding((LinearLayout) rootView, mCancelFooterBtn, mCancelFooterCount,
                                mCancelFooterIv);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
