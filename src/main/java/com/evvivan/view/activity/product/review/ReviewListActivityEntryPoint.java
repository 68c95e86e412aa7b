/*
 * Hilt entry point in the activity component; Hilt_ReviewListActivity casts its component to this
 * type to inject a ReviewListActivity's members.
 */
package com.evvivan.view.activity.product.review;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ReviewListActivity.class)
@GeneratedEntryPoint
public interface ReviewListActivityEntryPoint {
  void injectReviewListActivity(ReviewListActivity activity);
}
