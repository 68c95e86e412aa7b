/*
 * Wraps the search_popular_word layout, whose root is a RelativeLayout holding a rank TextView and
 * a word TextView. inflate creates the view tree and hands its root to bind. bind returns a
 * binding only when both children are found; otherwise it throws with the missing view's resource
 * name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchPopularWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchPopularRank;

  @NonNull
  public final TextView searchPopularWord;

  private SearchPopularWordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchPopularRank, @NonNull TextView searchPopularWord) {
    this.rootView = rootView;
    this.searchPopularRank = searchPopularRank;
    this.searchPopularWord = searchPopularWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPopularWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPopularWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's own root; the view is added to the parent
    // only on request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.search_popular_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPopularWordBinding bind(@NonNull View rootView) {
    int id;
    // The rank is looked up before the word, so if both are absent the message names
    // search_popular_rank.
    missingId: {
      id = R.id.search_popular_rank;
      TextView searchPopularRank = ViewBindings.findChildViewById(rootView, id);
      if (searchPopularRank == null) {
        break missingId;
      }

      id = R.id.search_popular_word;
      TextView searchPopularWord = ViewBindings.findChildViewById(rootView, id);
      if (searchPopularWord == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new SearchPopularWordBinding((RelativeLayout) rootView, searchPopularRank,
          searchPopularWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
