/*
 * Wraps the sign up layout's five required children under a LinearLayout root. They are custom
 * email and password input views, a custom toolbar layout, a confirm text view and a toolbar.
 * inflate creates the tree from the sign_up layout and hands it to bind. bind finds each child in
 * a fixed order and builds the wrapper, or throws naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.member.InputMemberEmailView;
import com.evvivan.view.widget.member.InputMemberPasswordView;

import app.R;

public final class SignUpBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InputMemberEmailView accountInfo;

    @NonNull
    public final EvvivanToolbarLayout evvivanToolbar;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final InputMemberPasswordView inputPassword;

    /**
     * This field is the appcompat Toolbar type and is separate from the custom toolbar layout
     * field above.
     */
    @NonNull
    public final Toolbar mToolBar;

    private SignUpBinding(@NonNull LinearLayout rootView, @NonNull InputMemberEmailView accountInfo,
                          @NonNull EvvivanToolbarLayout evvivanToolbar,
                          @NonNull TextView confirmButton,
                          @NonNull InputMemberPasswordView inputPassword,
                          @NonNull Toolbar mToolBar) {
        this.rootView = rootView;
        this.accountInfo = accountInfo;
        this.evvivanToolbar = evvivanToolbar;
        this.confirmButton = confirmButton;
        this.inputPassword = inputPassword;
        this.mToolBar = mToolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // parent, when given, only supplies layout params here. Attaching is the explicit step
        // below, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignUpBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each miss breaks here with id holding that view's id. Only the first missing view in
        // lookup order is named, even when more are absent.
        missingId: {
            id = R.id.account_info;
            // Assigning to the custom input type inserts a checked cast. So a view with this id of
            // another class throws ClassCastException instead of reaching the missing-view error.
            InputMemberEmailView accountInfo = ViewBindings.findChildViewById(rootView, id);
            if (accountInfo == null) {
                break missingId;
            }

            id = R.id.evvivan_toolbar;
            EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
            if (evvivanToolbar == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.input_password;
            InputMemberPasswordView inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.mToolBar;
            Toolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
            if (mToolBar == null) {
                break missingId;
            }

            // The root cast requires the sign_up layout's root to be a LinearLayout.
            return new SignUpBinding((LinearLayout) rootView, accountInfo, evvivanToolbar, confirmButton,
                    inputPassword, mToolBar);
        }
        // getResourceName returns the id in full package:type/entry form, so the message names the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
