/*
 * Finds the seven child views of a yes/no radio layout, a RadioGroup, two RadioButtons and four
 * TextViews, by id and keeps them with the LinearLayout root. Instances are built only through
 * bind, which stops at the first missing id and throws a NullPointerException naming it. The
 * inflate overloads create the tree and then call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class YesNoRadioBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found only by id; bind does not check that this button sits inside radioGroup.
     */
    @NonNull
    public final RadioButton firstRadioBtn;

    @NonNull
    public final TextView noTv;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton secondRadioBtn;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView yesTv;

    /**
     * Reachable only through bind, so every field is non-null once constructed.
     */
    private YesNoRadioBinding(@NonNull LinearLayout rootView,
                              @NonNull RadioButton firstRadioBtn,
                              @NonNull TextView noTv,
                              @NonNull RadioGroup radioGroup,
                              @NonNull RadioButton secondRadioBtn,
                              @NonNull TextView subTitle,
                              @NonNull TextView title,
                              @NonNull TextView yesTv) {
        this.rootView = rootView;
        this.firstRadioBtn = firstRadioBtn;
        this.noTv = noTv;
        this.radioGroup = radioGroup;
        this.secondRadioBtn = secondRadioBtn;
        this.subTitle = subTitle;
        this.title = title;
        this.yesTv = yesTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YesNoRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a tree with no parent; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YesNoRadioBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; the parent, when given, only supplies layout parameters,
        // and the view is added to it below when attachToParent is true.
        View root = inflater.inflate(R.layout.yes_no_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YesNoRadioBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it names the view that was not found.
        int id;
        missingId: {
            // Ids are checked in the order below; with several missing, the earliest one is
            // reported, for example no_tv before title.
            id = R.id.first_radio_btn;
            RadioButton firstRadioBtn = ViewBindings.findChildViewById(rootView, id);
            if (firstRadioBtn == null) {
                break missingId;
            }

            id = R.id.no_tv;
            TextView noTv = ViewBindings.findChildViewById(rootView, id);
            if (noTv == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.second_radio_btn;
            RadioButton secondRadioBtn = ViewBindings.findChildViewById(rootView, id);
            if (secondRadioBtn == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes_tv;
            TextView yesTv = ViewBindings.findChildViewById(rootView, id);
            if (yesTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException; arguments
            // follow the constructor's parameter order.
            return new YesNoRadioBinding((LinearLayout) rootView, firstRadioBtn, noTv, radioGroup,
                    secondRadioBtn, subTitle, title, yesTv);
        }
        // Converts the numeric id into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
