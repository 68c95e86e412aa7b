/*
 * Holds references to the recommend_review layout's RecyclerView and title TextView under a
 * LinearLayout root. inflate creates the view and calls bind. bind looks up each child by id in
 * order and either returns a binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class RecommendReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendReviewRv;

  @NonNull
  public final TextView recommendReviewTitle;

  private RecommendReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendReviewRv, @NonNull TextView recommendReviewTitle) {
    this.rootView = rootView;
    this.recommendReviewRv = recommendReviewRv;
    this.recommendReviewTitle = recommendReviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout params; the addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view: a layout without
    // recommend_review_title reaches the throw with id equal to R.id.recommend_review_title.
    missingId: {
      id = R.id.recommend_review_rv;
      RecyclerView recommendReviewRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendReviewRv == null) {
        break missingId;
      }

      id = R.id.recommend_review_title;
      TextView recommendReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendReviewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with a ClassCastException.
      return new RecommendReviewBinding((LinearLayout) rootView, recommendReviewRv,
          recommendReviewTitle);
    }
    // Reached only through a break; converts the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
