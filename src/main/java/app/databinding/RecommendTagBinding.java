/*
 * Binds the recommend_tag layout, holding its RecyclerView and title TextView under a LinearLayout
 * root. inflate builds the view tree and defers to bind. bind finds each child by id in order and
 * throws with the resource name of the first one missing.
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

public final class RecommendTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendTagRv;

  @NonNull
  public final TextView recommendTagTitle;

  private RecommendTagBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendTagRv, @NonNull TextView recommendTagTitle) {
    this.rootView = rootView;
    this.recommendTagRv = recommendTagRv;
    this.recommendTagTitle = recommendTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break leaves id at the view that was not found, e.g.
    // R.id.recommend_tag_rv if the list is absent.
    missingId: {
      id = R.id.recommend_tag_rv;
      RecyclerView recommendTagRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTagRv == null) {
        break missingId;
      }

      id = R.id.recommend_tag_title;
      TextView recommendTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTagTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new RecommendTagBinding((LinearLayout) rootView, recommendTagRv, recommendTagTitle);
    }
    // Reached only through a break; turns the missing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
