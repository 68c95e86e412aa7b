/*
 * Gives typed access to the login_type layout: a LinearLayout root and one TextView. bind looks up
 * only the login_type id and reuses the root as snsLayout.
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
import com.evvivan.R;

public final class LoginTypeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final LinearLayout snsLayout;

  private LoginTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView loginType,
      @NonNull LinearLayout snsLayout) {
    this.rootView = rootView;
    this.loginType = loginType;
    this.snsLayout = snsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. Passing attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_type;
      // This is the only id that is checked, so it is the only view whose absence can raise the
      // error below.
      TextView loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      // snsLayout is not looked up by id. It is the root itself, so it and getRoot return the same
      // object.
      LinearLayout snsLayout = (LinearLayout) rootView;

      return new LoginTypeBinding((LinearLayout) rootView, loginType, snsLayout);
    }
    // This line is reached only when login_type is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
