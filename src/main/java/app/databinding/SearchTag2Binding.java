/*
 * Holds the views of the search_tag2 layout: a NestedScrollView root containing two included
 * layouts and a divider. bind finds each required child by id, binds the two includes through
 * their own binding classes, and throws if any of the three is absent. inflate always inflates
 * detached and then attaches by hand when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class SearchTag2Binding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecommendTagBinding includeRecommendTag;

    @NonNull
    public final RecentHistoryBinding includeTagRecentHistory;

    @NonNull
    public final View searchTagDivider;

    /**
     * The same object as rootView, exposed under its layout id.
     */
    @NonNull
    public final NestedScrollView searchTagNsv;

    private SearchTag2Binding(@NonNull NestedScrollView rootView, @NonNull RecommendTagBinding includeRecommendTag, @NonNull RecentHistoryBinding includeTagRecentHistory, @NonNull View searchTagDivider, @NonNull NestedScrollView searchTagNsv) {
        this.rootView = rootView;
        this.includeRecommendTag = includeRecommendTag;
        this.includeTagRecentHistory = includeTagRecentHistory;
        this.searchTagDivider = searchTagDivider;
        this.searchTagNsv = searchTagNsv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchTag2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchTag2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind runs on the new view alone. The parent still provides layout
        // params. attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.search_tag2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchTag2Binding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a failed lookup it names the view that was
        // missing.
        int id;
        // The labeled block lets every failed lookup leave through one break and reach the shared
        // throw below.
        missingId:
        {
            // Lookups run in a fixed order. If include_recommend_tag is absent, id still holds its
            // value and the message names it.
            id = R.id.include_recommend_tag;
            View includeRecommendTag = ViewBindings.findChildViewById(rootView, id);
            if (includeRecommendTag != null) {
                RecommendTagBinding binding_includeRecommendTag = RecommendTagBinding.bind(includeRecommendTag);
                id = R.id.include_tag_recent_history;
                View includeTagRecentHistory = ViewBindings.findChildViewById(rootView, id);
                if (includeTagRecentHistory != null) {
                    RecentHistoryBinding binding_includeTagRecentHistory = RecentHistoryBinding.bind(includeTagRecentHistory);
                    id = R.id.search_tag_divider;
                    View searchTagDivider = ViewBindings.findChildViewById(rootView, id);
                    if (searchTagDivider != null) {
                        // The root itself is the scroll view, so it fills both the root slot and
                        // searchTagNsv.
                        NestedScrollView searchTagNsv = (NestedScrollView) rootView;
                        return new SearchTag2Binding((NestedScrollView) rootView, binding_includeRecommendTag,
                                binding_includeTagRecentHistory, searchTagDivider, searchTagNsv);
                    }
                }
            }
            break missingId;
        }
        // Turns the id into its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
