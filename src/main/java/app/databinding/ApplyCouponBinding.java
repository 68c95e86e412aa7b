/*
 * Holds direct references to the views of the apply_coupon layout. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id, then either returns a binding
 * holding all of them or throws, naming the first id it could not find. The title bar and loading
 * indicator are included layouts, so they are wrapped in their own binding types rather than
 * exposed as raw views. Every field is set once in the private constructor and never changes
 * afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class ApplyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyCouponBtn;

  @NonNull
  public final RecyclerView applyCouponRv;

  @NonNull
  public final Toolbar applyCouponToolbar;

  @NonNull
  public final TitleBarBinding includeTitlebar;

  @NonNull
  public final NetworkLoadingBinding progressBarLayout;

  private ApplyCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyCouponBtn,
      @NonNull RecyclerView applyCouponRv, @NonNull Toolbar applyCouponToolbar,
      @NonNull TitleBarBinding includeTitlebar,
      @NonNull NetworkLoadingBinding progressBarLayout) {
    this.rootView = rootView;
    this.applyCouponBtn = applyCouponBtn;
    this.applyCouponRv = applyCouponRv;
    this.applyCouponToolbar = applyCouponToolbar;
    this.includeTitlebar = includeTitlebar;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; the explicit addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.apply_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is reassigned
    // before every lookup, so after a break it still holds the missing one: if apply_coupon_rv is
    // absent, id equals R.id.apply_coupon_rv and the message names it.
    missingId: {
      id = R.id.apply_coupon_btn;
      Button applyCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponBtn == null) {
        break missingId;
      }

      id = R.id.apply_coupon_rv;
      RecyclerView applyCouponRv = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponRv == null) {
        break missingId;
      }

      id = R.id.apply_coupon_toolbar;
      Toolbar applyCouponToolbar = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponToolbar == null) {
        break missingId;
      }

      id = R.id.include_titlebar;
      View includeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitlebar == null) {
        break missingId;
      }
      // The included title bar is bound through its own bind, which checks that layout's children
      // in turn.
      TitleBarBinding binding_includeTitlebar = TitleBarBinding.bind(includeTitlebar);

      id = R.id.progress_bar_layout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // Same pattern as the title bar: the loading layout's root view is wrapped in its own
      // binding.
      NetworkLoadingBinding binding_progressBarLayout = NetworkLoadingBinding.bind(progressBarLayout);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-id error.
      return new ApplyCouponBinding((ConstraintLayout) rootView, applyCouponBtn, applyCouponRv,
          applyCouponToolbar, binding_includeTitlebar, binding_progressBarLayout);
    }
    // Reached only through a break; turns the numeric id into its resource name for a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
