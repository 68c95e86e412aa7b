/*
 * Binds the gallery screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_gallery and hands its root to bind, which looks up the close image and the
 * ViewPager2 beneath it and keeps them with the ConstraintLayout root. The lookups run in a fixed
 * order, and the first view not found stops binding with a NullPointerException that names its
 * resource ID, so a returned binding holds non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ViewPager2 galleryViewPager;

  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ViewPager2 galleryViewPager) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.galleryViewPager = galleryViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID it searched
    // for. The code after the block can then report exactly which view was missing.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.gallery_view_pager;
      ViewPager2 galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, closeIv, galleryViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
