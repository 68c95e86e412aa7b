/*
 * Wraps a layout whose root is a LinearLayout in a view binding: inflate loads it and optionally
 * adds it to a parent, and bind checks and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.evvivan.R;

public final class BuyOptionSelectedItemBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  private BuyOptionSelectedItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BuyOptionSelectedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyOptionSelectedItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.buy_option_selected_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuyOptionSelectedItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new BuyOptionSelectedItemBinding((LinearLayout) rootView);
  }
}
