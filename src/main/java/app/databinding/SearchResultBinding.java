/*
 * Collects the search result screen's views under a LinearLayout root, including four included
 * layouts that each get their own binding class. inflate builds the tree from the search_result
 * layout and hands the root to bind. bind looks up each child in a fixed order, binds each include
 * as soon as it is found, and either builds the object or throws naming the first missing id.
 * Callers then reach nested views through the include bindings rather than through the root.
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

import app.R;

public final class SearchResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout bottomMarginLayout;

    /**
     * These four fields hold bindings of included layouts, not the include root views themselves.
     */
    @NonNull
    public final SearchTagBinding incResultTagLayout;

    @NonNull
    public final NoSearchResultBinding noSearchResultLayout;

    @NonNull
    public final SearchPopularBinding popularLayout;

    @NonNull
    public final RecommendTagBinding recommendTagLayout;

    @NonNull
    public final NestedScrollView searchResultNSV;

    @NonNull
    public final View topDivider;

    private SearchResultBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
                                @NonNull LinearLayout bottomMarginLayout,
                                @NonNull SearchTagBinding incResultTagLayout,
                                @NonNull NoSearchResultBinding noSearchResultLayout,
                                @NonNull SearchPopularBinding popularLayout,
                                @NonNull RecommendTagBinding recommendTagLayout,
                                @NonNull NestedScrollView searchResultNSV, @NonNull View topDivider) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.bottomMarginLayout = bottomMarginLayout;
        this.incResultTagLayout = incResultTagLayout;
        this.noSearchResultLayout = noSearchResultLayout;
        this.popularLayout = popularLayout;
        this.recommendTagLayout = recommendTagLayout;
        this.searchResultNSV = searchResultNSV;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params to the inflated root. The explicit addView below
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A null from any lookup breaks here with id still set to that view's id, which the code
        // after the block turns into a resource name.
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

            // The id keeps its underscore form while the field is camel case, so a search by field
            // name will not find it.
            id = R.id.inc_result_tag_layout;
            View incResultTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (incResultTagLayout == null) {
                break missingId;
            }
            // Each include is bound before the next lookup, so a later missing view such as
            // searchResultNSV is reported only after the earlier includes have been bound.
            SearchTagBinding binding_incResultTagLayout = SearchTagBinding.bind(incResultTagLayout);

            id = R.id.no_search_result_layout;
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

            id = R.id.recommend_tag_layout;
            View recommendTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendTagLayout == null) {
                break missingId;
            }
            RecommendTagBinding binding_recommendTagLayout = RecommendTagBinding.bind(recommendTagLayout);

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

            // The cast requires the search_result layout's root to be a LinearLayout; any other
            // type fails here with ClassCastException.
            return new SearchResultBinding((LinearLayout) rootView, bottomDivider, bottomMarginLayout,
                    binding_incResultTagLayout, binding_noSearchResultLayout, binding_popularLayout,
                    binding_recommendTagLayout, searchResultNSV, topDivider);
        }
        // For example, if the popular layout is absent, id holds R.id.popularLayout when control
        // lands here, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
