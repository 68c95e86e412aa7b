/*
 * Hilt entry point in the activity component; Hilt_ReviewPhotoGalleryActivity casts its component
 * to this type to inject a ReviewPhotoGalleryActivity's members.
 */
package com.evvivan.view.activity.review;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ReviewPhotoGalleryActivity.class)
@GeneratedEntryPoint
public interface ReviewPhotoGalleryActivityEntryPoint {
  void injectReviewPhotoGalleryActivity(ReviewPhotoGalleryActivity activity);
}
