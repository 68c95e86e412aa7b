/*
 * Binds the referral layout, whose LinearLayout root holds an EvvivanToolbarLayout, a Toolbar,
 * five included content sections, a border view and a RemoteImageView. bind searches the root for
 * each child in field order. Each include is found as a plain view and immediately wrapped in its
 * own binding class, so callers reach a section's children through fields such as
 * contentReferralShare. An absent child aborts with an exception naming its id. The constructor
 * runs only when all nine children were found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.RemoteImageView;

public final class ReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  /**
   * The included sections are held as their own bindings rather than as views.
   */
  @NonNull
  public final ReferralInput2Binding contentReferralGenerate;

  @NonNull
  public final Guide2Binding contentReferralGuide;

  @NonNull
  public final ContentReferralInvitationBinding contentReferralInvitation;

  @NonNull
  public final ContentReferralRecommendBinding contentReferralRecommend;

  @NonNull
  public final ReferralShareBinding contentReferralShare;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final View recommendBorder;

  @NonNull
  public final RemoteImageView remoteImageView;

  private ReferralBinding(@NonNull LinearLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar,
      @NonNull ReferralInput2Binding contentReferralGenerate,
      @NonNull Guide2Binding contentReferralGuide,
      @NonNull ContentReferralInvitationBinding contentReferralInvitation,
      @NonNull ContentReferralRecommendBinding contentReferralRecommend,
      @NonNull ReferralShareBinding contentReferralShare, @NonNull Toolbar mToolBar,
      @NonNull View recommendBorder, @NonNull RemoteImageView remoteImageView) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.contentReferralGenerate = contentReferralGenerate;
    this.contentReferralGuide = contentReferralGuide;
    this.contentReferralInvitation = contentReferralInvitation;
    this.contentReferralRecommend = contentReferralRecommend;
    this.contentReferralShare = contentReferralShare;
    this.mToolBar = mToolBar;
    this.recommendBorder = recommendBorder;
    this.remoteImageView = remoteImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no layout params are derived, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the referral LinearLayout itself; attaching here would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // Tracks the most recent lookup; only the throw reads it, after a break.
    int id;
    missingId: {
      id = R.id.evvivan_toolbar;
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      // Each include takes two steps: find its root view under the include's id, then wrap it. The
      // wrap happens only after that root is known to be non-null.
      id = R.id.content_referral_generate;
      View contentReferralGenerate = ViewBindings.findChildViewById(rootView, id);
      if (contentReferralGenerate == null) {
        break missingId;
      }
      ReferralInput2Binding bindingContentReferralGenerate = ReferralInput2Binding.bind(contentReferralGenerate);

      id = R.id.content_referral_guide;
      View contentReferralGuide = ViewBindings.findChildViewById(rootView, id);
      if (contentReferralGuide == null) {
        break missingId;
      }
      Guide2Binding bindingContentReferralGuide = Guide2Binding.bind(contentReferralGuide);

      id = R.id.content_referral_invitation;
      View contentReferralInvitation = ViewBindings.findChildViewById(rootView, id);
      if (contentReferralInvitation == null) {
        break missingId;
      }
      ContentReferralInvitationBinding bindingContentReferralInvitation = ContentReferralInvitationBinding.bind(contentReferralInvitation);

      id = R.id.content_referral_recommend;
      View contentReferralRecommend = ViewBindings.findChildViewById(rootView, id);
      if (contentReferralRecommend == null) {
        break missingId;
      }
      ContentReferralRecommendBinding bindingContentReferralRecommend = ContentReferralRecommendBinding.bind(contentReferralRecommend);

      id = R.id.content_referral_share;
      View contentReferralShare = ViewBindings.findChildViewById(rootView, id);
      if (contentReferralShare == null) {
        break missingId;
      }
      ReferralShareBinding bindingContentReferralShare = ReferralShareBinding.bind(contentReferralShare);

      // Both this Toolbar and evvivanToolbar are required; a layout that drops either one fails
      // here.
      id = R.id.mToolBar;
      Toolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.recommend_border;
      View recommendBorder = ViewBindings.findChildViewById(rootView, id);
      if (recommendBorder == null) {
        break missingId;
      }

      id = R.id.remote_image_view;
      RemoteImageView remoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (remoteImageView == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a different root type throws ClassCastException
      // after all lookups have passed.
      return new ReferralBinding((LinearLayout) rootView, evvivanToolbar,
          bindingContentReferralGenerate, bindingContentReferralGuide,
          bindingContentReferralInvitation, bindingContentReferralRecommend,
          bindingContentReferralShare, mToolBar, recommendBorder, remoteImageView);
    }
    // Example: if recommend_border is absent, the seven earlier lookups succeed and the includes
    // are already wrapped. The break then leaves id at R.id.recommend_border for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
