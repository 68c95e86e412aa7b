/*
 * Binds the title_info layout and exposes a ConstraintLayout root, two TextViews and a plain View
 * named underLine. Both inflate overloads end in bind, which finds info_tv, title_tv and underLine
 * in that order. It stops at the first missing id with a NullPointerException, so a returned
 * instance has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class TitleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View underLine;

  private TitleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoTv,
      @NonNull TextView titleTv, @NonNull View underLine) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView call below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.title_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.underLine;
      // underLine is looked up as a plain View, so a view of any type with this id satisfies the
      // check.
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      return new TitleInfoBinding((ConstraintLayout) rootView, infoTv, titleTv, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing title view gives a message ending in id/title_tv, since id still
    // holds R.id.title_tv at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
