/*
 * Wraps the send gift layout's six required children, one of them a custom script text view, under
 * a ConstraintLayout root. inflate creates the tree from the send_gift layout and passes it to
 * bind. bind checks each child in a fixed order and builds the wrapper, or throws naming the first
 * id not found. None of the children are includes, so every field is a plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.common.ScriptTextView;

import app.R;

public final class SendGiftBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the custom text view class, so callers keep its own methods without a cast.
     */
    @NonNull
    public final ScriptTextView descTv;

    @NonNull
    public final TextView giftTv;

    @NonNull
    public final TextView gifteeNameTv;

    @NonNull
    public final TextView gifteeTitleTv;

    @NonNull
    public final LinearLayout sendGiftLl;

    @NonNull
    public final TextView stateTv;

    private SendGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ScriptTextView descTv,
                            @NonNull TextView giftTv, @NonNull TextView gifteeNameTv,
                            @NonNull TextView gifteeTitleTv, @NonNull LinearLayout sendGiftLl,
                            @NonNull TextView stateTv) {
        this.rootView = rootView;
        this.descTv = descTv;
        this.giftTv = giftTv;
        this.gifteeNameTv = gifteeNameTv;
        this.gifteeTitleTv = gifteeTitleTv;
        this.sendGiftLl = sendGiftLl;
        this.stateTv = stateTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendGiftBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets it provide layout params. The attach
        // step below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.send_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static SendGiftBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run descTv, giftTv, gifteeNameTv, gifteeTitleTv, sendGiftLl, then stateTv. Only
        // the first missing one is reported, even if several are absent.
        missingId: {
            id = R.id.descTv;
            // The generic result is assigned straight to the declared type. So a view with this id
            // that is of another class fails with ClassCastException instead of being treated as
            // missing.
            ScriptTextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.giftTv;
            TextView giftTv = ViewBindings.findChildViewById(rootView, id);
            if (giftTv == null) {
                break missingId;
            }

            id = R.id.gifteeNameTv;
            TextView gifteeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (gifteeNameTv == null) {
                break missingId;
            }

            id = R.id.gifteeTitleTv;
            TextView gifteeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (gifteeTitleTv == null) {
                break missingId;
            }

            id = R.id.sendGiftLl;
            LinearLayout sendGiftLl = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftLl == null) {
                break missingId;
            }

            id = R.id.stateTv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new SendGiftBinding((ConstraintLayout) rootView, descTv, giftTv, gifteeNameTv,
                    gifteeTitleTv, sendGiftLl, stateTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
