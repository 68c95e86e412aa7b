package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;

/**
 * All five views are required: the toolbar layout, three included sub-layouts wrapped in their own
 * bindings, and a Toolbar.
 */
public final class MemberInfoBinding implements ViewBinding {
    public final EvvivanToolbarLayout evvivanToolbar;
    public final PasswordEditBinding contentMemberInfoEmail;
    public final MemberProfileBinding contentMemberInfoProfile;
    public final LoginTypeBinding contentMemberInfoSns;
    public final Toolbar mToolBar;
    private final LinearLayout rootView;

    private MemberInfoBinding(LinearLayout rootView, EvvivanToolbarLayout evvivanToolbar,
            PasswordEditBinding contentMemberInfoEmail,
            MemberProfileBinding contentMemberInfoProfile,
            LoginTypeBinding contentMemberInfoSns,
            Toolbar mToolBar) {
        this.rootView = rootView;
        this.evvivanToolbar = evvivanToolbar;
        this.contentMemberInfoEmail = contentMemberInfoEmail;
        this.contentMemberInfoProfile = contentMemberInfoProfile;
        this.contentMemberInfoSns = contentMemberInfoSns;
        this.mToolBar = mToolBar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MemberInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params. A null parent with attachToParent true throws on
     * addView.
     */
    public static MemberInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558452, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MemberInfoBinding bind(View rootView) {
        // Views are checked in field order. id is advanced before each lookup, so the exception
        // names the first missing view.
        int id = 2131361929;
        EvvivanToolbarLayout evvivanToolbar =
                (EvvivanToolbarLayout) ViewBindings.findChildViewById(rootView, 2131361929);
        if (evvivanToolbar != null) {
            id = 2131362913;
            View contentMemberInfoEmail = ViewBindings.findChildViewById(rootView, 2131362913);
            if (contentMemberInfoEmail != null) {
                // Each included layout is bound as soon as it is found. A missing view inside it
                // throws from that nested bind before the later views here are checked.
                PasswordEditBinding contentMemberInfoEmailBinding =
                        PasswordEditBinding.bind(contentMemberInfoEmail);
                id = 2131362914;
                View contentMemberInfoProfile =
                        ViewBindings.findChildViewById(rootView, 2131362914);
                if (contentMemberInfoProfile != null) {
                    MemberProfileBinding contentMemberInfoProfileBinding =
                            MemberProfileBinding.bind(contentMemberInfoProfile);
                    id = 2131362915;
                    View contentMemberInfoSns = ViewBindings.findChildViewById(rootView, 2131362915);
                    if (contentMemberInfoSns != null) {
                        LoginTypeBinding contentMemberInfoSnsBinding =
                                LoginTypeBinding.bind(contentMemberInfoSns);
                        // If mToolBar is missing, this still throws after all three nested
                        // bindings were built, and those bindings are dropped.
                        id = 2131363661;
                        Toolbar mToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131363661);
                        if (mToolBar != null) {
                            return new MemberInfoBinding((LinearLayout) rootView,
                                    evvivanToolbar,
                                    contentMemberInfoEmailBinding,
                                    contentMemberInfoProfileBinding,
                                    contentMemberInfoSnsBinding,
                                    mToolBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
