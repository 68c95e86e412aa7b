/*
 * Gives typed access to the input_info layout: title, subtitle and info texts, an input button and
 * an underline view inside a ConstraintLayout root. inflate builds the tree without attaching,
 * adds it to the parent only when attachToParent is true, and then calls bind. bind can also be
 * used on its own for an already inflated view; it checks the five children in order and throws on
 * the first that is absent.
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

import com.evvivan.R;

public final class InputInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final Button inputBtn;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View underLine;

  private InputInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoTv,
      @NonNull Button inputBtn, @NonNull TextView subTitleTv, @NonNull TextView titleTv,
      @NonNull View underLine) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.inputBtn = inputBtn;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The root
   * is always inflated detached first, so bind receives the layout's own root.
   */
  @NonNull
  public static InputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.inputBtn;
      Button inputBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputBtn == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      return new InputInfoBinding((ConstraintLayout) rootView, infoTv, inputBtn, subTitleTv,
          titleTv, underLine);
    }
    // Reached only through a break, with id naming the child that failed. For example, it holds
    // R.id.titleTv when the first three lookups succeed and the fourth returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
