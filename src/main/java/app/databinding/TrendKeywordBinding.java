/*
 * Binds the trend_keyword layout, a LinearLayout with an image and a tag text view, into two typed
 * fields. inflate builds the view and hands it to bind, which throws naming the first id it cannot
 * find.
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

public final class TrendKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trendKeywordIv;

  @NonNull
  public final TextView trendKeywordTagTv;

  private TrendKeywordBinding(@NonNull LinearLayout rootView, @NonNull ImageView trendKeywordIv,
      @NonNull TextView trendKeywordTagTv) {
    this.rootView = rootView;
    this.trendKeywordIv = trendKeywordIv;
    this.trendKeywordTagTv = trendKeywordTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root; a
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.trend_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendKeywordBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.trend_keyword_iv;
      ImageView trendKeywordIv = ViewBindings.findChildViewById(rootView, id);
      if (trendKeywordIv == null) {
        break missingId;
      }

      id = R.id.trend_keyword_tag_tv;
      TextView trendKeywordTagTv = ViewBindings.findChildViewById(rootView, id);
      // Checked after trend_keyword_iv, so if both views are absent the exception names
      // trend_keyword_iv.
      if (trendKeywordTagTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new TrendKeywordBinding((LinearLayout) rootView, trendKeywordIv, trendKeywordTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
