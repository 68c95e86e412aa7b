/*
 * View binding for the referral_guide layout: a RelativeLayout root with a circle ImageView and a
 * guide TextView. inflate delegates to bind, which finds both children in order and throws
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReferralGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView referralGuideText;

  private ReferralGuideBinding(@NonNull RelativeLayout root, @NonNull ImageView circle,
      @NonNull TextView referralGuideText) {
    this.root = root;
    this.circle = circle;
    this.referralGuideText = referralGuideText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReferralGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params. addView attaches it when requested, and
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.referral_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralGuideBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view, skipping the
    // return.
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.referral_guide_text;
      TextView referralGuideText = ViewBindings.findChildViewById(rootView, id);
      if (referralGuideText == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new ReferralGuideBinding((RelativeLayout) rootView, circle, referralGuideText);
    }
    // For example, a layout without referral_guide_text reaches here after circle was found, and
    // the message names referral_guide_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
