/*
 * Wraps the referral invitation layout, whose root is a LinearLayout, and exposes the friend
 * referral input view found under it. inflate builds the view from
 * R.layout.content_referral_invitation and passes it to bind. If the input view is absent, bind
 * throws a NullPointerException that names its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;
import com.evvivan.view.widget.referral.InputReferralView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentReferralInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputReferralView friendInputReferral;

  @NonNull
  public final LinearLayout referralInvitationLayout;

  private ContentReferralInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull InputReferralView friendInputReferral,
      @NonNull LinearLayout referralInvitationLayout) {
    this.rootView = rootView;
    this.friendInputReferral = friendInputReferral;
    this.referralInvitationLayout = referralInvitationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReferralInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReferralInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_referral_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReferralInvitationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.friend_input_referral;
      InputReferralView friendInputReferral = ViewBindings.findChildViewById(rootView, id);
      if (friendInputReferral == null) {
        break missingId;
      }

      // referralInvitationLayout is the root itself, not a child lookup, so this field and
      // getRoot() return the same LinearLayout. The cast throws a ClassCastException if the root
      // is another view type.
      LinearLayout referralInvitationLayout = (LinearLayout) rootView;

      return new ContentReferralInvitationBinding((LinearLayout) rootView, friendInputReferral,
          referralInvitationLayout);
    }
    // getResourceName turns the integer ID left in id into its readable package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
