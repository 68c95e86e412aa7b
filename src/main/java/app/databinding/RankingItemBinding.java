/*
 * Binds the ranking_item layout: a ConstraintLayout root with an ImageView and two TextViews, all
 * three required. bind checks image_iv, product_name_tv and ranking_tv in that order. The first
 * one missing ends the labelled block, and its resource name goes into a NullPointerException.
 * inflate inflates detached and adds the root to parent only on request.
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
import app.R;

public final class RankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView rankingTv;

  private RankingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIv,
      @NonNull TextView productNameTv, @NonNull TextView rankingTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.productNameTv = productNameTv;
    this.rankingTv = rankingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment is done explicitly below.
    View root = inflater.inflate(R.layout.ranking_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingItemBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, for the error message if the lookup fails.
    int id;
    missingId: {
      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.ranking_tv;
      TextView rankingTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new RankingItemBinding((ConstraintLayout) rootView, imageIv, productNameTv, rankingTv);
    }
    // For example, if ranking_tv is missing but the other two are found, the exception names
    // ranking_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
