/*
 * Holds typed references to the tag-detail screen under a CoordinatorLayout root: toolbars, tag
 * name and count texts, related-tag chips, the list, and two included layouts wrapped in their own
 * bindings. inflate builds the tree and passes its root to bind. bind resolves all thirteen
 * children in a fixed order and either returns a complete binding or throws, naming the first one
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TagDetailBinding implements ViewBinding {
   /**
    * Typed as CoordinatorLayout because bind casts the view it receives to that type.
    */
   private final CoordinatorLayout rootView;
   public final EvvivanToolbarLayout evvivanToolbar;
   public final AppBarLayout appBarLayout;
   /**
    * Included layouts are exposed as their own bindings, built from the include's root view inside
    * bind.
    */
   public final ViewModeToggleBinding bottomBarTagDetail;
   public final TextView mTagNameTextView;
   public final NetworkLoadingBinding networkLoadingProgressLayout;
   public final TextView newsCountTextView;
   public final LinearLayout progressBarLayout;
   public final ChipGroup relatedTagGroup;
   public final Chip relatedTagLabel;
   public final RecyclerView tagDetailRecyclerView;
   public final LinearLayout tagInformLayout;
   public final Toolbar toolbar;
   public final TextView viewCountTextView;

   private TagDetailBinding(CoordinatorLayout rootView, EvvivanToolbarLayout evvivanToolbar, AppBarLayout appBarLayout, ViewModeToggleBinding bottomBarTagDetail, TextView mTagNameTextView, NetworkLoadingBinding networkLoadingProgressLayout, TextView newsCountTextView, LinearLayout progressBarLayout, ChipGroup relatedTagGroup, Chip relatedTagLabel, RecyclerView tagDetailRecyclerView, LinearLayout tagInformLayout, Toolbar toolbar, TextView viewCountTextView) {
      this.rootView = rootView;
      this.evvivanToolbar = evvivanToolbar;
      this.appBarLayout = appBarLayout;
      this.bottomBarTagDetail = bottomBarTagDetail;
      this.mTagNameTextView = mTagNameTextView;
      this.networkLoadingProgressLayout = networkLoadingProgressLayout;
      this.newsCountTextView = newsCountTextView;
      this.progressBarLayout = progressBarLayout;
      this.relatedTagGroup = relatedTagGroup;
      this.relatedTagLabel = relatedTagLabel;
      this.tagDetailRecyclerView = tagDetailRecyclerView;
      this.tagInformLayout = tagInformLayout;
      this.toolbar = toolbar;
      this.viewCountTextView = viewCountTextView;
   }

   /**
    * The lookups run in constructor-argument order, and each runs only if every earlier one
    * succeeded, so the order decides which id a failure reports.
    */
   public static TagDetailBinding bind(View rootView) {
      // id is updated just before each lookup so it names the view being searched for at the point
      // the nesting stops.
      int id = R.id.evvivanToolbar;
      EvvivanToolbarLayout evvivanToolbar = (EvvivanToolbarLayout)ViewBindings.findChildViewById(rootView, R.id.evvivanToolbar);
      if (evvivanToolbar != null) {
         id = R.id.appBarLayout;
         AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
         if (appBarLayout != null) {
            id = R.id.bottom_bar_tag_detail_view;
            // An include is first found as a plain View by its include id, then wrapped by
            // ViewModeToggleBinding.bind; this null check covers the include's root, not its
            // children.
            View bottomBarTagDetailView = ViewBindings.findChildViewById(rootView, R.id.bottom_bar_tag_detail_view);
            if (bottomBarTagDetailView != null) {
               ViewModeToggleBinding bottomBarTagDetail = ViewModeToggleBinding.bind(bottomBarTagDetailView);
               id = R.id.m_tag_name_text_view;
               // Every remaining lookup follows the same find, null-check and continue step;
               // findChildViewById searches the descendants of rootView.
               TextView mTagNameTextView = (TextView)ViewBindings.findChildViewById(rootView, R.id.m_tag_name_text_view);
               if (mTagNameTextView != null) {
                  id = R.id.network_loading_progress_layout_view;
                  View networkLoadingProgressLayoutView = ViewBindings.findChildViewById(rootView, R.id.network_loading_progress_layout_view);
                  if (networkLoadingProgressLayoutView != null) {
                     // Same pattern as the bottom bar: the include root found here is wrapped in
                     // its own binding before the lookups continue.
                     NetworkLoadingBinding networkLoadingProgressLayout = NetworkLoadingBinding.bind(networkLoadingProgressLayoutView);
                     id = R.id.news_count_text_view;
                     TextView newsCountTextView = (TextView)ViewBindings.findChildViewById(rootView, R.id.news_count_text_view);
                     if (newsCountTextView != null) {
                        id = R.id.progress_bar_layout;
                        LinearLayout progressBarLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.progress_bar_layout);
                        if (progressBarLayout != null) {
                           id = R.id.related_tag_group;
                           ChipGroup relatedTagGroup = (ChipGroup)ViewBindings.findChildViewById(rootView, R.id.related_tag_group);
                           if (relatedTagGroup != null) {
                              id = R.id.related_tag_label;
                              Chip relatedTagLabel = (Chip)ViewBindings.findChildViewById(rootView, R.id.related_tag_label);
                              if (relatedTagLabel != null) {
                                 id = R.id.tag_detail_recycler_view;
                                 RecyclerView tagDetailRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.tag_detail_recycler_view);
                                 if (tagDetailRecyclerView != null) {
                                    id = R.id.tag_inform_layout;
                                    LinearLayout tagInformLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.tag_inform_layout);
                                    if (tagInformLayout != null) {
                                       id = R.id.toolbar;
                                       Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                       if (toolbar != null) {
                                          id = R.id.view_count_text_view;
                                          TextView viewCountTextView = (TextView)ViewBindings.findChildViewById(rootView, R.id.view_count_text_view);
                                          if (viewCountTextView != null) {
                                             // All thirteen were found; the root must be a
                                             // CoordinatorLayout or the cast throws
                                             // ClassCastException.
                                             return new TagDetailBinding((CoordinatorLayout)rootView, evvivanToolbar, appBarLayout, bottomBarTagDetail, mTagNameTextView, networkLoadingProgressLayout, newsCountTextView, progressBarLayout, relatedTagGroup, relatedTagLabel, tagDetailRecyclerView, tagInformLayout, toolbar, viewCountTextView);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if toolbar is missing, the checks through tag_inform_layout pass and id was last
      // set to R.id.toolbar. The message then reads Missing required view with ID followed by that
      // id's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static TagDetailBinding inflate(LayoutInflater inflater) {
      // Creates the tree without a parent, so the root gets no container layout parameters and is
      // not attached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static TagDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is used only for layout parameters at inflation and adding happens by hand
      // afterwards, so a true attachToParent requires a non-null parent.
      View root = inflater.inflate(R.layout.tag_detail, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Returns the CoordinatorLayout that bind received as rootView.
    */
   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }
}
