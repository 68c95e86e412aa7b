/*
 * Adds ReviewListViewModel to Hilt's view-model key set in the activity-retained component.
 */
package com.evvivan.view.activity.product.review;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class ReviewListViewModelModule {
   @Provides
   @IntoMap
   @LazyClassKey(ReviewListViewModel.class)
   @HiltViewModelMap.KeySet
   public static boolean provide() {
      // The boolean is only a marker value for the map entry.
      return true;
   }
}
