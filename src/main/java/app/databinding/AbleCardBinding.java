/*
 * Holds typed references to the able_card layout: a ConstraintLayout root with a LinearLayout, a
 * TextView and a line View. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by id and returns the holder, or throws an exception naming the first id it
 * could not find; a root that is not a ConstraintLayout fails the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class AbleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ableCardInfoLl;

  @NonNull
  public final TextView ableCardTv;

  @NonNull
  public final View line;

  private AbleCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ableCardInfoLl,
      @NonNull TextView ableCardTv, @NonNull View line) {
    this.rootView = rootView;
    this.ableCardInfoLl = ableCardInfoLl;
    this.ableCardTv = ableCardTv;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.able_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbleCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id; for
    // example, if able_card_tv is absent, the exception message carries that id's resource name.
    missingId: {
      id = R.id.able_card_info_ll;
      LinearLayout ableCardInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (ableCardInfoLl == null) {
        break missingId;
      }

      id = R.id.able_card_tv;
      TextView ableCardTv = ViewBindings.findChildViewById(rootView, id);
      if (ableCardTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new AbleCardBinding((ConstraintLayout) rootView, ableCardInfoLl, ableCardTv, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
