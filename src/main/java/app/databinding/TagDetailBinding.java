package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the tag detail screen. All thirteen child views, including two included
 * layouts, are required.
 */
public final class TagDetailBinding implements ViewBinding {
   private final CoordinatorLayout rootView;
   public final EvvivanToolbarLayout evvivanToolbar;
   public final AppBarLayout appBarLayout;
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

   public static TagDetailBinding bind(View rootView) {
      // id tracks the current lookup so the error names the first missing view in this order.
      // Reordering the checks changes which id is reported.
      int id = 2131361929;
      EvvivanToolbarLayout evvivanToolbar = (EvvivanToolbarLayout)ViewBindings.findChildViewById(rootView, 2131361929);
      if (evvivanToolbar != null) {
         id = 2131361945;
         AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, 2131361945);
         if (appBarLayout != null) {
            id = 2131362006;
            View bottomBarTagDetailView = ViewBindings.findChildViewById(rootView, 2131362006);
            if (bottomBarTagDetailView != null) {
               // The included layout is bound immediately. Its own bind can throw for a missing
               // inner view before the remaining views here are checked.
               ViewModeToggleBinding bottomBarTagDetail = ViewModeToggleBinding.bind(bottomBarTagDetailView);
               id = 2131363660;
               TextView mTagNameTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131363660);
               if (mTagNameTextView != null) {
                  id = 2131363810;
                  View networkLoadingProgressLayoutView = ViewBindings.findChildViewById(rootView, 2131363810);
                  if (networkLoadingProgressLayoutView != null) {
                     // Same for the loading layout: its inner views are checked here, ahead of the
                     // rest of this layout.
                     NetworkLoadingBinding networkLoadingProgressLayout = NetworkLoadingBinding.bind(networkLoadingProgressLayoutView);
                     id = 2131363819;
                     TextView newsCountTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131363819);
                     if (newsCountTextView != null) {
                        id = 2131364106;
                        LinearLayout progressBarLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364106);
                        if (progressBarLayout != null) {
                           id = 2131364256;
                           ChipGroup relatedTagGroup = (ChipGroup)ViewBindings.findChildViewById(rootView, 2131364256);
                           if (relatedTagGroup != null) {
                              id = 2131364257;
                              Chip relatedTagLabel = (Chip)ViewBindings.findChildViewById(rootView, 2131364257);
                              if (relatedTagLabel != null) {
                                 id = 2131364578;
                                 RecyclerView tagDetailRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131364578);
                                 if (tagDetailRecyclerView != null) {
                                    id = 2131364583;
                                    LinearLayout tagInformLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364583);
                                    if (tagInformLayout != null) {
                                       id = 2131364685;
                                       Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131364685);
                                       if (toolbar != null) {
                                          id = 2131364773;
                                          TextView viewCountTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131364773);
                                          if (viewCountTextView != null) {
                                             // rootView must be a CoordinatorLayout or the cast
                                             // throws.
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

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static TagDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static TagDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params here; attaching happens below.
      View root = inflater.inflate(2131558470, parent, false);
      // A non-null parent is required when attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }
}
