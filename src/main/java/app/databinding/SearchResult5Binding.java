/*
 * Binds the search-result screen: bind looks up two dividers, a margin layout and a nested scroll
 * view, and binds four include roots in place before building the instance. inflate creates the
 * layout detached, optionally adds it to the parent and then calls bind. Any missing view stops
 * the lookup and throws with that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for search_result5. Four included layouts are exposed as their own bindings rather
 * than as plain views, so their children are reached through those fields.
 */
public final class SearchResult5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout bottomMarginLayout;

  @NonNull
  public final SearchResult6Binding incResultEventLayout;

  @NonNull
  public final NoSearchResultBinding noSearchResultLayout;

  @NonNull
  public final SearchPopularBinding popularLayout;

  @NonNull
  public final RecommendEventBinding recommendEventLayout;

  @NonNull
  public final NestedScrollView searchResultNSV;

  @NonNull
  public final View topDivider;

  private SearchResult5Binding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull LinearLayout bottomMarginLayout,
      @NonNull SearchResult6Binding incResultEventLayout,
      @NonNull NoSearchResultBinding noSearchResultLayout,
      @NonNull SearchPopularBinding popularLayout,
      @NonNull RecommendEventBinding recommendEventLayout,
      @NonNull NestedScrollView searchResultNSV, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomMarginLayout = bottomMarginLayout;
    this.incResultEventLayout = incResultEventLayout;
    this.noSearchResultLayout = noSearchResultLayout;
    this.popularLayout = popularLayout;
    this.recommendEventLayout = recommendEventLayout;
    this.searchResultNSV = searchResultNSV;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResult5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResult5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as the layout root whatever parent is passed; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.search_result5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResult5Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a null result breaks out with id still naming that
    // view; for example, if popularLayout is absent, the two include bindings made before it are
    // built but then discarded.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomMarginLayout;
      LinearLayout bottomMarginLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginLayout == null) {
        break missingId;
      }

      id = R.id.incResultEventLayout;
      View incResultEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (incResultEventLayout == null) {
        break missingId;
      }
      // Any failure inside this call stops the method before the later lookups run.
      SearchResult6Binding binding_incResultEventLayout = SearchResult6Binding.bind(incResultEventLayout);

      id = R.id.noSearchResultLayout;
      View noSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultLayout == null) {
        break missingId;
      }
      NoSearchResultBinding binding_noSearchResultLayout = NoSearchResultBinding.bind(noSearchResultLayout);

      id = R.id.popularLayout;
      View popularLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularLayout == null) {
        break missingId;
      }
      SearchPopularBinding binding_popularLayout = SearchPopularBinding.bind(popularLayout);

      id = R.id.recommendEventLayout;
      View recommendEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendEventLayout == null) {
        break missingId;
      }
      // The include's root is found under the id given on the include tag, which is why the outer
      // id is used for this lookup.
      RecommendEventBinding binding_recommendEventLayout = RecommendEventBinding.bind(recommendEventLayout);

      id = R.id.searchResultNSV;
      NestedScrollView searchResultNSV = ViewBindings.findChildViewById(rootView, id);
      if (searchResultNSV == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new SearchResult5Binding((LinearLayout) rootView, bottomDivider, bottomMarginLayout,
          binding_incResultEventLayout, binding_noSearchResultLayout, binding_popularLayout,
          binding_recommendEventLayout, searchResultNSV, topDivider);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
