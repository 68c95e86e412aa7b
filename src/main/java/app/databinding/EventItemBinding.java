/*
 * Binds the event_item layout, a ConstraintLayout with a title, a contents text and an image, into
 * three typed fields. inflate creates the view and passes it to bind, which checks the three ids
 * in order and throws naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventContents;

  @NonNull
  public final ImageView eventIv;

  @NonNull
  public final TextView eventTitle;

  private EventItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventContents,
      @NonNull ImageView eventIv, @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventContents = eventContents;
    this.eventIv = eventIv;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // If eventIv and eventTitle are both absent, the break happens at eventIv, leaving id at
    // R.id.eventIv, so the exception names that view.
    missingId: {
      id = R.id.eventContents;
      TextView eventContents = ViewBindings.findChildViewById(rootView, id);
      if (eventContents == null) {
        break missingId;
      }

      id = R.id.eventIv;
      ImageView eventIv = ViewBindings.findChildViewById(rootView, id);
      if (eventIv == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new EventItemBinding((ConstraintLayout) rootView, eventContents, eventIv, eventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
