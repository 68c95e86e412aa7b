/*
 * View binding for the account_login_options layout, whose root is a LinearLayout with two
 * required text views. inflate always inflates without attaching and adds the root to the parent
 * itself when asked. It then hands the root to bind, which looks each view up by id and builds the
 * binding only when both are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class AccountLoginOptionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView asPhoneTv;

  public final TextView kakaoAccountTv;

  private AccountLoginOptionsBinding(LinearLayout rootView, TextView asPhoneTv,
      TextView kakaoAccountTv) {
    this.rootView = rootView;
    this.asPhoneTv = asPhoneTv;
    this.kakaoAccountTv = kakaoAccountTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountLoginOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountLoginOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater so it can supply layout parameters, while attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.account_login_options, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountLoginOptionsBinding bind(View rootView) {
    int id;
    // Each lookup records its id before the null check, so a break leaves id naming the first view
    // that was missing.
    missingId: {
      id = R.id.as_phone_tv;
      TextView asPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (asPhoneTv == null) {
        break missingId;
      }

      id = R.id.kakao_account_tv;
      TextView kakaoAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (kakaoAccountTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new AccountLoginOptionsBinding((LinearLayout) rootView, asPhoneTv, kakaoAccountTv);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
