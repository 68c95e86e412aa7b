/*
 * Holds direct references to the two text views of the cart_user_info layout and its
 * RelativeLayout root. Callers can inflate the layout through either inflate overload, and both
 * end in bind. A view inflated elsewhere can also go straight to bind. bind looks up each child by
 * id and builds the holder only when every one is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartUserInfoName;

  @NonNull
  public final TextView cartUserInfoType;

  private CartUserInfoBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView cartUserInfoName,
      @NonNull TextView cartUserInfoType) {
    this.rootView = relativeLayout;
    this.cartUserInfoName = cartUserInfoName;
    this.cartUserInfoType = cartUserInfoType;
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is missing. id always
   * holds the id searched last, so the exception names the view that failed. The root is cast to
   * RelativeLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static CartUserInfoBinding bind(@NonNull View view) {
    int id;
    id = R.id.cart_user_info_name;
    TextView cartUserInfoName = ViewBindings.findChildViewById(view, R.id.cart_user_info_name);
    if (cartUserInfoName != null) {
      id = R.id.cart_user_info_type;
      TextView cartUserInfoType = ViewBindings.findChildViewById(view, R.id.cart_user_info_type);
      if (cartUserInfoType != null) {
        return new CartUserInfoBinding((RelativeLayout) view, cartUserInfoName, cartUserInfoType);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root.
   */
  @NonNull
  public static CartUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static CartUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root, and then
    // attaches it by hand. Passing viewGroup still lets the inflater build the root's layout
    // params. When attachToParent is true, viewGroup must be non-null because addView is called on
    // it directly.
    View inflate = layoutInflater.inflate(R.layout.cart_user_info, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
