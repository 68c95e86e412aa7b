/*
 * Holds typed references to the views of the brand_tag layout so callers can reach them without
 * repeated lookups. The inflate overloads inflate the layout and funnel into bind; bind can also
 * be given an already inflated view. bind resolves every required child by id and either returns a
 * fully populated instance or throws, so an instance never holds a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class BrandTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandIv;

  @NonNull
  public final TextView brandStore;

  @NonNull
  public final TextView brandTag1;

  @NonNull
  public final TextView brandTag2;

  @NonNull
  public final TextView brandTag3;

  /**
   * Kept as a plain View because the lookup below does no cast for it, so any view type with this
   * id is accepted.
   */
  @NonNull
  public final View brandTagDivider1;

  @NonNull
  public final View brandTagDivider2;

  @NonNull
  public final LinearLayout brandTagLayout;

  private BrandTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandIv,
      @NonNull TextView brandStore, @NonNull TextView brandTag1, @NonNull TextView brandTag2,
      @NonNull TextView brandTag3, @NonNull View brandTagDivider1, @NonNull View brandTagDivider2,
      @NonNull LinearLayout brandTagLayout) {
    this.rootView = rootView;
    this.brandIv = brandIv;
    this.brandStore = brandStore;
    this.brandTag1 = brandTag1;
    this.brandTag2 = brandTag2;
    this.brandTag3 = brandTag3;
    this.brandTagDivider1 = brandTagDivider1;
    this.brandTagDivider2 = brandTagDivider2;
    this.brandTagLayout = brandTagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent,
    // and attaching is done by hand below. attachToParent true with a null parent therefore ends
    // in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.brand_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id pointing at the first missing view in this order, and the message below names it.
    missingId: {
      id = R.id.brand_iv;
      ImageView brandIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandIv == null) {
        break missingId;
      }

      id = R.id.brand_store;
      TextView brandStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandStore == null) {
        break missingId;
      }

      id = R.id.brand_tag_1;
      TextView brandTag1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandTag1 == null) {
        break missingId;
      }

      id = R.id.brand_tag_2;
      TextView brandTag2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandTag2 == null) {
        break missingId;
      }

      id = R.id.brand_tag_3;
      TextView brandTag3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandTag3 == null) {
        break missingId;
      }

      id = R.id.brand_tag_divider_1;
      View brandTagDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (brandTagDivider1 == null) {
        break missingId;
      }

      id = R.id.brand_tag_divider_2;
      View brandTagDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (brandTagDivider2 == null) {
        break missingId;
      }

      id = R.id.brand_tag_layout;
      LinearLayout brandTagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (brandTagLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type fails here with
      // ClassCastException, not with the missing-view error.
      return new BrandTagBinding((ConstraintLayout) rootView, brandIv, brandStore, brandTag1,
          brandTag2, brandTag3, brandTagDivider1, brandTagDivider2, brandTagLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
