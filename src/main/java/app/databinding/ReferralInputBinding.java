/*
 * Binds the activity_referral_input layout: a ConstraintLayout root with an included close bar, a
 * LinearLayout input area, an InputReferralView, a Toolbar and a TextView. inflate builds the tree
 * and calls bind, which finds the five children by id in order. bind wraps the close bar view in a
 * CloseBarBinding right after finding it. It creates the binding only after every lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.referral.InputReferralView;

public final class ReferralInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a View; the included layout's views are reached through it.
     */
    @NonNull
    public final CloseBarBinding closeBar;

    @NonNull
    public final LinearLayout inputArea;

    /**
     * Custom widget type; bind casts the found view to it.
     */
    @NonNull
    public final InputReferralView inputReferral;

    @NonNull
    public final Toolbar mToolBar;

    @NonNull
    public final TextView updateButton;

    private ReferralInputBinding(@NonNull ConstraintLayout rootView, @NonNull CloseBarBinding closeBar,
            @NonNull LinearLayout inputArea, @NonNull InputReferralView inputReferral,
            @NonNull Toolbar mToolBar, @NonNull TextView updateButton) {
        this.rootView = rootView;
        this.closeBar = closeBar;
        this.inputArea = inputArea;
        this.inputReferral = inputReferral;
        this.mToolBar = mToolBar;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by hand and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_referral_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralInputBinding bind(@NonNull View rootView) {
        // The id of the current lookup, which is reported if that lookup returns null.
        int id;
        missingId: {
            id = R.id.closeBar;
            View closeBar = ViewBindings.findChildViewById(rootView, id);
            if (closeBar != null) {
                // Bound before inputArea is looked up, so any failure inside CloseBarBinding.bind
                // surfaces first.
                CloseBarBinding binding_closeBar = CloseBarBinding.bind(closeBar);
                id = R.id.inputArea;
                LinearLayout inputArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (inputArea != null) {
                    id = R.id.inputReferral;
                    InputReferralView inputReferral = (InputReferralView) ViewBindings.findChildViewById(rootView, id);
                    if (inputReferral != null) {
                        id = R.id.mToolBar;
                        Toolbar mToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (mToolBar != null) {
                            id = R.id.updateButton;
                            TextView updateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (updateButton != null) {
                                // The root is cast to ConstraintLayout only here, after all
                                // lookups; another root type throws ClassCastException.
                                return new ReferralInputBinding((ConstraintLayout) rootView, binding_closeBar,
                                        inputArea, inputReferral, mToolBar, updateButton);
                            }
                        }
                    }
                }
            }
        }
        // For example, when only mToolBar is missing, id is R.id.mToolBar and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
