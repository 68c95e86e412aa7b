/*
 * Binds the recommend_search layout: a LinearLayout root with a FlexboxLayout and a title
 * TextView, both required. bind checks the FlexboxLayout and then the title, and it throws a
 * NullPointerException naming the first id it cannot find. inflate inflates without attaching and
 * adds the root to parent afterwards only when attachToParent is true.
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

import com.google.android.flexbox.FlexboxLayout;

public final class RecommendSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout recommendSearchFlexboxlayout;

  @NonNull
  public final TextView recommendSearchTitle;

  private RecommendSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout recommendSearchFlexboxlayout,
      @NonNull TextView recommendSearchTitle) {
    this.rootView = rootView;
    this.recommendSearchFlexboxlayout = recommendSearchFlexboxlayout;
    this.recommendSearchTitle = recommendSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false keeps its layout parameters while leaving the root
    // detached until the step below.
    View root = inflater.inflate(R.layout.recommend_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendSearchBinding bind(@NonNull View rootView) {
    // Records the id in progress, so a break reports the view that is actually missing.
    int id;
    missingId: {
      id = R.id.recommend_search_flexboxlayout;
      FlexboxLayout recommendSearchFlexboxlayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendSearchFlexboxlayout == null) {
        break missingId;
      }

      id = R.id.recommend_search_title;
      TextView recommendSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendSearchTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new RecommendSearchBinding((LinearLayout) rootView, recommendSearchFlexboxlayout,
          recommendSearchTitle);
    }
    // If the flexbox is missing, the title is never looked up and the message names
    // recommend_search_flexboxlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
