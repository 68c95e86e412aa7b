/*
 * Holds the recommend_product layout through plain view binding: a RecyclerView and a title
 * TextView under a LinearLayout root. Both inflate overloads end in bind. bind resolves the two
 * required children in order and builds the holder, or throws naming the first one it could not
 * find.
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

public final class RecommendProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendProductRv;

  @NonNull
  public final TextView recommendProductTitle;

  /**
   * Private so that instances only come from bind, with both child views known to be non-null.
   */
  private RecommendProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendProductRv, @NonNull TextView recommendProductTitle) {
    this.rootView = rootView;
    this.recommendProductRv = recommendProductRv;
    this.recommendProductTitle = recommendProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only lends layout parameters; the explicit addView
    // means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recommend_product_rv is checked before recommend_product_title, so if both are absent the
      // error names the RecyclerView.
      id = R.id.recommend_product_rv;
      RecyclerView recommendProductRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductRv == null) {
        break missingId;
      }

      id = R.id.recommend_product_title;
      TextView recommendProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new RecommendProductBinding((LinearLayout) rootView, recommendProductRv,
          recommendProductTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
