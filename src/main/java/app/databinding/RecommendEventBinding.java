/*
 * View-binding holder for the recommend_event layout: a LinearLayout root with a RecyclerView and
 * a title TextView. inflate builds the layout and hands it to bind. bind finds the list first and
 * then the title, and throws a NullPointerException naming whichever of the two is absent first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here; setting an adapter or layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recommendEventRv;

  @NonNull
  public final TextView recommendEventTitle;

  private RecommendEventBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendEventRv, @NonNull TextView recommendEventTitle) {
    this.rootView = rootView;
    this.recommendEventRv = recommendEventRv;
    this.recommendEventTitle = recommendEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendEventBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so that bind works on the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.recommend_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recommend_event_rv;
      // Looked up before the title, so when both are missing the message names recommend_event_rv.
      RecyclerView recommendEventRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recommendEventRv == null) {
        break missingId;
      }

      id = R.id.recommend_event_title;
      TextView recommendEventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendEventTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which assumes that type sits at the top of the layout.
      return new RecommendEventBinding((LinearLayout) rootView, recommendEventRv,
          recommendEventTitle);
    }
    // Turning id into its resource name makes the exception identify the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
