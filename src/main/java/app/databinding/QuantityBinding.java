/*
 * Holds direct references to the quantity layout: a ConstraintLayout root with a minus button, a
 * plus button and a text view between them. inflate creates the tree and passes its root to bind.
 * bind finds the three children in a fixed order and returns the object only if all three are
 * present; otherwise it throws a NullPointerException naming the first missing id. The class only
 * gives access to the views and attaches no listeners.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button quantityMinusBtn;

  @NonNull
  public final Button quantityPlusBtn;

  @NonNull
  public final TextView quantityTv;

  /**
   * Private, so callers get instances only through bind or inflate, with every field non-null.
   */
  private QuantityBinding(@NonNull ConstraintLayout rootView, @NonNull Button quantityMinusBtn,
      @NonNull Button quantityPlusBtn, @NonNull TextView quantityTv) {
    this.rootView = rootView;
    this.quantityMinusBtn = quantityMinusBtn;
    this.quantityPlusBtn = quantityPlusBtn;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added by hand when asked, so bind receives the
    // layout root rather than the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The first failed lookup breaks out of the labelled block, leaving id set to that view's id.
    // For example, a missing quantity_tv reports R.id.quantity_tv after both buttons were found.
    missingId: {
      id = R.id.quantity_minus_btn;
      Button quantityMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (quantityMinusBtn == null) {
        break missingId;
      }

      id = R.id.quantity_plus_btn;
      Button quantityPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (quantityPlusBtn == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new QuantityBinding((ConstraintLayout) rootView, quantityMinusBtn, quantityPlusBtn,
          quantityTv);
    }
    // The numeric id is turned into its resource name so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
