/*
 * Wraps the rank_tags layout. bind finds thirteen required child views by id under a LinearLayout
 * root and keeps them in final fields, failing fast when any of them is absent. inflate inflates
 * the layout detached, adds it to the parent itself when asked, and then runs the same bind, so
 * both entry points end in one lookup path. Lookups run in a fixed order and stop at the first
 * missing view, whose resource name goes into a NullPointerException. The binding holds no
 * bindable state, only view references and the root returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public final class RankTagsBinding implements ViewBinding {
    /**
     * Root of the layout. It is kept private and exposed only through getRoot, typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EvvivanToolbarLayout evvivanToolbar;

    @NonNull
    public final LinearLayout collectionTagLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout followingListButton;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LinearLayout styleTagLayout;

    @NonNull
    public final RecyclerView styleTagRecyclerView;

    @NonNull
    public final RecyclerView tagCollectionRecyclerView;

    @NonNull
    public final TextView tagCollectiontv;

    @NonNull
    public final TextView tagFollowCount;

    /**
     * An androidx.appcompat Toolbar, separate from evvivanToolbar. Both must be present for bind
     * to succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout topRankEmptyView;

    @NonNull
    public final RecyclerView topRankTagRecyclerView;

    private RankTagsBinding(@NonNull LinearLayout rootView, @NonNull EvvivanToolbarLayout evvivanToolbar,
            @NonNull LinearLayout collectionTagLayout, @NonNull LinearLayout container,
            @NonNull LinearLayout followingListButton, @NonNull NestedScrollView nestedScrollView,
            @NonNull LinearLayout styleTagLayout, @NonNull RecyclerView styleTagRecyclerView,
            @NonNull RecyclerView tagCollectionRecyclerView, @NonNull TextView tagCollectiontv,
            @NonNull TextView tagFollowCount, @NonNull Toolbar toolbar,
            @NonNull LinearLayout topRankEmptyView, @NonNull RecyclerView topRankTagRecyclerView) {
        this.rootView = rootView;
        this.evvivanToolbar = evvivanToolbar;
        this.collectionTagLayout = collectionTagLayout;
        this.container = container;
        this.followingListButton = followingListButton;
        this.nestedScrollView = nestedScrollView;
        this.styleTagLayout = styleTagLayout;
        this.styleTagRecyclerView = styleTagRecyclerView;
        this.tagCollectionRecyclerView = tagCollectionRecyclerView;
        this.tagCollectiontv = tagCollectiontv;
        this.tagFollowCount = tagFollowCount;
        this.toolbar = toolbar;
        this.topRankEmptyView = topRankEmptyView;
        this.topRankTagRecyclerView = topRankTagRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankTagsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout parameters from one and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the call returns the layout's own root rather than the parent,
        // which is what bind needs. The parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.rank_tags, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root as the value passed to bind below. If attachToParent is
            // true, parent must be non-null, or this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankTagsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Every break leaves the block with id still holding the view that was not found. Only a
        // run in which all lookups succeed reaches the return inside the block.
        missingId: {
            id = R.id.evvivan_toolbar;
            // findChildViewById searches below the root and returns null when no view has the id.
            // Each check below turns that null into a break.
            EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
            if (evvivanToolbar == null) {
                break missingId;
            }

            id = R.id.collection_tag_layout;
            LinearLayout collectionTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectionTagLayout == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.following_list_button;
            LinearLayout followingListButton = ViewBindings.findChildViewById(rootView, id);
            if (followingListButton == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.style_tag_layout;
            LinearLayout styleTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (styleTagLayout == null) {
                break missingId;
            }

            id = R.id.style_tag_recycler_view;
            RecyclerView styleTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (styleTagRecyclerView == null) {
                break missingId;
            }

            id = R.id.tag_collection_recycler_view;
            RecyclerView tagCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tagCollectionRecyclerView == null) {
                break missingId;
            }

            id = R.id.tag_collectiontv;
            TextView tagCollectiontv = ViewBindings.findChildViewById(rootView, id);
            if (tagCollectiontv == null) {
                break missingId;
            }

            id = R.id.tag_follow_count;
            TextView tagFollowCount = ViewBindings.findChildViewById(rootView, id);
            if (tagFollowCount == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_rank_empty_view;
            LinearLayout topRankEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (topRankEmptyView == null) {
                break missingId;
            }

            id = R.id.top_rank_tag_recycler_view;
            RecyclerView topRankTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topRankTagRecyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A root of another class ends in a
            // ClassCastException rather than the missing-view error.
            return new RankTagsBinding((LinearLayout) rootView, evvivanToolbar, collectionTagLayout,
                    container, followingListButton, nestedScrollView, styleTagLayout,
                    styleTagRecyclerView, tagCollectionRecyclerView, tagCollectiontv, tagFollowCount,
                    toolbar, topRankEmptyView, topRankTagRecyclerView);
        }
        // Example: if tag_follow_count is missing, the nine lookups before it succeed and id ends
        // up as R.id.tag_follow_count. Its resource name is reported, and toolbar and the later
        // views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
