/*
 * Gives typed access to a referral input layout: the InputReferralView child found by id and the
 * LinearLayout root, which is also exposed as referralGenerateLayout. bind throws a
 * NullPointerException naming the child if it is absent. The cast fails if the root is not a
 * LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evvivan.view.widget.referral.InputReferralView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReferralInput2Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final InputReferralView myInputReferral;

    public final LinearLayout referralGenerateLayout;

    private ReferralInput2Binding(LinearLayout rootView, InputReferralView myInputReferral,
                                  LinearLayout referralGenerateLayout) {
        this.rootView = rootView;
        this.myInputReferral = myInputReferral;
        this.referralGenerateLayout = referralGenerateLayout;
    }

    @Override public LinearLayout getRoot() {
        return rootView;
    }

    public static ReferralInput2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root to parent when asked; a null parent with
     * attachToParent true fails at addView.
     */
    public static ReferralInput2Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.referral_input2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReferralInput2Binding bind(View rootView) {
        int id;
        missingId:    {
            id = R.id.myInputReferral;
            // The generic lookup result is assigned to InputReferralView without a check, so a
            // view of another type under this id fails with ClassCastException.
            InputReferralView myInputReferral = ViewBindings.findChildViewById(rootView, id);
            if (myInputReferral == null) {
                break missingId;
            }

            // the root view itself is the generate layout
            LinearLayout referralGenerateLayout = (LinearLayout) rootView;

            return new ReferralInput2Binding((LinearLayout) rootView, myInputReferral,
                    referralGenerateLayout);
        }
        // Only the single lookup can break here, so the message always names myInputReferral.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
