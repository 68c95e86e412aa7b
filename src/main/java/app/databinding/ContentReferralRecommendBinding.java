/*
 * View binding for content_referral_recommend, whose root is a LinearLayout with four TextViews
 * for issued and ready counts and points. There are no variables and no rebinding. inflate builds
 * the view tree, and bind looks up the children once, failing with the resource name of the first
 * child it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ContentReferralRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView issuedCount;

  @NonNull
  public final TextView issuedPoint;

  @NonNull
  public final TextView readyCount;

  @NonNull
  public final TextView readyPoint;

  /**
   * The same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final LinearLayout referralRecommendLayout;

  private ContentReferralRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView issuedCount, @NonNull TextView issuedPoint, @NonNull TextView readyCount,
      @NonNull TextView readyPoint, @NonNull LinearLayout referralRecommendLayout) {
    this.rootView = rootView;
    this.issuedCount = issuedCount;
    this.issuedPoint = issuedPoint;
    this.readyCount = readyCount;
    this.readyPoint = readyPoint;
    this.referralRecommendLayout = referralRecommendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReferralRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReferralRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the root is added only afterwards. When attachToParent is
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_referral_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReferralRecommendBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.issued_count;
      // findChildViewById searches below the root and returns a generic type, so assigning it to
      // TextView casts it. A view with this id of another class throws ClassCastException.
      TextView issuedCount = ViewBindings.findChildViewById(rootView, id);
      if (issuedCount == null) {
        break missingId;
      }

      id = R.id.issued_point;
      TextView issuedPoint = ViewBindings.findChildViewById(rootView, id);
      if (issuedPoint == null) {
        break missingId;
      }

      id = R.id.ready_count;
      TextView readyCount = ViewBindings.findChildViewById(rootView, id);
      if (readyCount == null) {
        break missingId;
      }

      id = R.id.ready_point;
      TextView readyPoint = ViewBindings.findChildViewById(rootView, id);
      if (readyPoint == null) {
        break missingId;
      }

      // The root is not looked up because it is the layout itself. The cast requires the root to
      // be a LinearLayout.
      LinearLayout referralRecommendLayout = (LinearLayout) rootView;

      return new ContentReferralRecommendBinding((LinearLayout) rootView, issuedCount, issuedPoint,
          readyCount, readyPoint, referralRecommendLayout);
    }
    // id still holds the lookup that failed when break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
