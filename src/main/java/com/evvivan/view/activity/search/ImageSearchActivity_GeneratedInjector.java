/*
 * Dagger entry point installed in the activity component; Hilt_ImageSearchActivity casts its
 * component to this type and calls the method to inject ImageSearchActivity's fields.
 */
package com.evvivan.view.activity.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ImageSearchActivity.class
)
public interface ImageSearchActivity_GeneratedInjector {
  void injectImageSearchActivity(ImageSearchActivity imageSearchActivity);
}
