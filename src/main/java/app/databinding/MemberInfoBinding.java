/*
 * Binds layout R.layout.member_info, a LinearLayout holding a custom toolbar layout, three
 * included sub-layouts and an androidx Toolbar. inflate builds the view tree and passes it to
 * bind. bind resolves the five children in a fixed order. Each included sub-layout is found as a
 * plain View and then handed to its own binding class's bind, which resolves that sub-layout's
 * children. The first missing view stops the chain with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public final class MemberInfoBinding implements ViewBinding {
    public final EvvivanToolbarLayout evvivanToolbar;
    /**
     * Nested bindings for included layouts, built by their own bind methods from the views found
     * in this layout.
     */
    public final PasswordEditBinding contentMemberInfoEmail;
    public final MemberProfileBinding contentMemberInfoProfile;
    public final LoginTypeBinding contentMemberInfoSns;
    /**
     * Distinct from evvivanToolbar: this is the androidx Toolbar found under R.id.m_tool_bar.
     */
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
     * Inflates unattached and adds the root only when attachToParent is true; parent must be
     * non-null in that case.
     */
    public static MemberInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.member_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MemberInfoBinding bind(View rootView) {
        // id is moved forward before each lookup, so on failure it holds the id that was not
        // found.
        int id = R.id.evvivanToolbar;
        EvvivanToolbarLayout evvivanToolbar =
                (EvvivanToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.evvivanToolbar);
        if (evvivanToolbar != null) {
            id = R.id.content_member_info_email;
            View contentMemberInfoEmail = ViewBindings.findChildViewById(rootView, R.id.content_member_info_email);
            if (contentMemberInfoEmail != null) {
                // Nested binding happens before the next lookup, so an exception from
                // PasswordEditBinding.bind escapes before the profile, sns and toolbar ids are
                // checked.
                PasswordEditBinding contentMemberInfoEmailBinding =
                        PasswordEditBinding.bind(contentMemberInfoEmail);
                id = R.id.content_member_info_profile;
                View contentMemberInfoProfile =
                        ViewBindings.findChildViewById(rootView, R.id.content_member_info_profile);
                if (contentMemberInfoProfile != null) {
                    // An exception from MemberProfileBinding.bind propagates directly, not through
                    // the message below.
                    MemberProfileBinding contentMemberInfoProfileBinding =
                            MemberProfileBinding.bind(contentMemberInfoProfile);
                    id = R.id.content_member_info_sns;
                    View contentMemberInfoSns = ViewBindings.findChildViewById(rootView, R.id.content_member_info_sns);
                    if (contentMemberInfoSns != null) {
                        LoginTypeBinding contentMemberInfoSnsBinding =
                                LoginTypeBinding.bind(contentMemberInfoSns);
                        id = R.id.m_tool_bar;
                        Toolbar mToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.m_tool_bar);
                        if (mToolBar != null) {
                            // rootView must be a LinearLayout for this cast.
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
        // For example, if the toolbar layout and email section are found but the profile section
        // is not, id is content_member_info_profile and the message names it.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
