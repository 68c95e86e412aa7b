/*
 * Holds the two children of the recommend_brand layout, a RecyclerView and a title text view,
 * under a LinearLayout root. inflate creates the view tree without attaching it and then calls
 * bind. bind resolves both children by id and throws, naming the first one that is absent.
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

public final class RecommendBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recommendBrandRv;

  @NonNull
  public final TextView recommendBrandTitle;

  private RecommendBrandBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recommendBrandRv, @NonNull TextView recommendBrandTitle) {
    this.root = root;
    this.recommendBrandRv = recommendBrandRv;
    this.recommendBrandTitle = recommendBrandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecommendBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned view equal to the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recommend_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendBrandBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup, leaving its id in id for the error
    // message below. If the list is missing, the title lookup is skipped.
    missingId: {
      id = R.id.recommend_brand_rv;
      RecyclerView recommendBrandRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendBrandRv == null) {
        break missingId;
      }

      id = R.id.recommend_brand_title;
      TextView recommendBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendBrandTitle == null) {
        break missingId;
      }

      return new RecommendBrandBinding((LinearLayout) rootView, recommendBrandRv,
          recommendBrandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
