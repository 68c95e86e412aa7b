/*
 * Builds the view binding for network_loading: a LinearLayout root holding one Lottie animation
 * view. bind requires only that animation view, and it returns the root both through getRoot and
 * as progressLayout. A missing animation view ends in a NullPointerException naming its ID.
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

import app.R;

import com.airbnb.lottie.LottieAnimationView;

public final class NetworkLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressAnimView;

  @NonNull
  public final LinearLayout progressLayout;

  private NetworkLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progressAnimView, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.progressAnimView = progressAnimView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the inflated view, then adds it manually. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.network_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.progressAnimView;
      LottieAnimationView progressAnimView = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimView == null) {
        break missingId;
      }

      // Reuses the root, so no ID check is needed and no missing-view error can arise from this
      // field.
      LinearLayout progressLayout = (LinearLayout) rootView;

      return new NetworkLoadingBinding((LinearLayout) rootView, progressAnimView, progressLayout);
    }
    // Only progressAnimView can be missing, so this message always names its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
