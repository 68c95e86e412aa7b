/*
 * Gives typed access to the three views of the event search detail layout: a title, a contents
 * text and an image. inflate builds the layout detached, attaches it only on request and hands the
 * root to bind. bind finds each view by id and throws with the missing id's resource name if any
 * lookup returns null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventSearchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventSearchDetailContents;

  @NonNull
  public final ImageView eventSearchDetailIv;

  @NonNull
  public final TextView eventSearchDetailTitle;

  private EventSearchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventSearchDetailContents, @NonNull ImageView eventSearchDetailIv,
      @NonNull TextView eventSearchDetailTitle) {
    this.rootView = rootView;
    this.eventSearchDetailContents = eventSearchDetailContents;
    this.eventSearchDetailIv = eventSearchDetailIv;
    this.eventSearchDetailTitle = eventSearchDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.event_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSearchDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.eventSearchDetailContents;
      TextView eventSearchDetailContents = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchDetailContents == null) {
        break missingId;
      }

      id = R.id.eventSearchDetailIv;
      ImageView eventSearchDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchDetailIv == null) {
        break missingId;
      }

      id = R.id.eventSearchDetailTitle;
      TextView eventSearchDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchDetailTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with any other root type fails here.
      return new EventSearchDetailBinding((LinearLayout) rootView, eventSearchDetailContents,
          eventSearchDetailIv, eventSearchDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package-qualified resource name of the missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
