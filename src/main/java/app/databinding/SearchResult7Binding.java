/*
 * Binds the search_result7 layout, a FrameLayout holding two included layouts,
 * mSearchResultEmptyLayout and mSearchResultLayout. bind finds each include by id, wraps it in its
 * own binding type and throws on the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResult7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SearchResult8Binding mSearchResultEmptyLayout;

  @NonNull
  public final SearchProduct2Binding mSearchResultLayout;

  private SearchResult7Binding(@NonNull FrameLayout rootView,
      @NonNull SearchResult8Binding mSearchResultEmptyLayout,
      @NonNull SearchProduct2Binding mSearchResultLayout) {
    this.rootView = rootView;
    this.mSearchResultEmptyLayout = mSearchResultEmptyLayout;
    this.mSearchResultLayout = mSearchResultLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResult7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResult7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.search_result7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResult7Binding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.mSearchResultEmptyLayout;
      // Found as a plain View so a miss can be reported by id; SearchResult8Binding.bind then
      // resolves the views inside the include.
      View mSearchResultEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchResultEmptyLayout == null) {
        break missingId;
      }
      SearchResult8Binding binding_mSearchResultEmptyLayout = SearchResult8Binding.bind(mSearchResultEmptyLayout);

      // Reached only after the first include was bound, so if both are missing the message names
      // mSearchResultEmptyLayout.
      id = R.id.mSearchResultLayout;
      View mSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchResultLayout == null) {
        break missingId;
      }
      SearchProduct2Binding binding_mSearchResultLayout = SearchProduct2Binding.bind(mSearchResultLayout);

      // The fields hold the nested bindings, not the include root views; the cast assumes the root
      // is a FrameLayout.
      return new SearchResult7Binding((FrameLayout) rootView, binding_mSearchResultEmptyLayout,
          binding_mSearchResultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
