/*
 * Wraps the cancel_item layout, a LinearLayout root holding a divider and a
 * ProductInfoOrderDetail, as typed fields. Either inflate overload inflates the layout detached,
 * adds it to the parent only when asked, then hands the root to bind. bind looks up both children
 * by id and either builds the binding or throws if one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.ProductInfoOrderDetail;

public final class CancelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cancelDivider;

  @NonNull
  public final ProductInfoOrderDetail productInfoView;

  private CancelItemBinding(@NonNull LinearLayout rootView, @NonNull View cancelDivider,
      @NonNull ProductInfoOrderDetail productInfoView) {
    this.rootView = rootView;
    this.cancelDivider = cancelDivider;
    this.productInfoView = productInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so bind runs on the layout's own root. When
   * attachToParent is true the parent must be non-null, since the root is added to it through
   * addView.
   */
  @NonNull
  public static CancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cancelDivider;
      View cancelDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelDivider == null) {
        break missingId;
      }

      id = R.id.productInfoView;
      ProductInfoOrderDetail productInfoView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoView == null) {
        break missingId;
      }

      // The root is cast unchecked, so bind only accepts a LinearLayout or a subclass; any other
      // view fails with ClassCastException.
      return new CancelItemBinding((LinearLayout) rootView, cancelDivider, productInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
