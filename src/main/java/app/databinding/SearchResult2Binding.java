/*
 * Binds layout R.layout.search_result2, a LinearLayout holding two included sub-layouts and a
 * NestedScrollView. One included sub-layout is bound as RecommendSearchLayoutBinding and the other
 * as SearchResult3Binding. bind finds each child in order and passes the sub-layout views to their
 * own binding classes. All three children are required, and the first one missing ends the chain
 * with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class SearchResult2Binding implements ViewBinding {
    /**
     * The field names differ from the lookup ids: noSearchLayout comes from
     * R.id.no_search_layout_view and resultSearchLayout from R.id.result_search_layout_view.
     */
    public final RecommendSearchLayoutBinding noSearchLayout;
    public final SearchResult3Binding resultSearchLayout;
    public final NestedScrollView searchResultNSV;
    private final LinearLayout rootView;

    private SearchResult2Binding(LinearLayout rootView, RecommendSearchLayoutBinding noSearchLayout, SearchResult3Binding resultSearchLayout, NestedScrollView searchResultNSV) {
        this.rootView = rootView;
        this.noSearchLayout = noSearchLayout;
        this.resultSearchLayout = resultSearchLayout;
        this.searchResultNSV = searchResultNSV;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SearchResult2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root only when attachToParent is true; parent must be
     * non-null in that case.
     */
    public static SearchResult2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_result2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchResult2Binding bind(View rootView) {
        int id = R.id.no_search_layout_view;
        View noSearchLayoutView = ViewBindings.findChildViewById(rootView, R.id.no_search_layout_view);
        if (noSearchLayoutView != null) {
            // The nested bind runs before the next lookup, so its own exception escapes before
            // result_search_layout_view is checked.
            RecommendSearchLayoutBinding noSearchLayout = RecommendSearchLayoutBinding.bind(noSearchLayoutView);
            id = R.id.result_search_layout_view;
            View resultSearchLayoutView = ViewBindings.findChildViewById(rootView, R.id.result_search_layout_view);
            if (resultSearchLayoutView != null) {
                // An exception from SearchResult3Binding.bind propagates as is, ahead of the
                // scroll-view lookup.
                SearchResult3Binding resultSearchLayout = SearchResult3Binding.bind(resultSearchLayoutView);
                id = R.id.search_result_nsv;
                NestedScrollView searchResultNSV = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.search_result_nsv);
                if (searchResultNSV != null) {
                    // rootView must be a LinearLayout for the cast.
                    return new SearchResult2Binding((LinearLayout) rootView, noSearchLayout, resultSearchLayout, searchResultNSV);
                }
            }
        }
        // id names the last lookup tried. For example, if both sub-layouts are found but the
        // scroll view is not, the message names search_result_nsv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
