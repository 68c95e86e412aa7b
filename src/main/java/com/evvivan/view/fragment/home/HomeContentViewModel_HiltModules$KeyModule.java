/*
 * Dagger module in the activity-retained component that adds HomeContentViewModel's class, under a
 * lazy class key, to Hilt's view-model key set; provide() always returns true, so the key is the
 * contribution.
 */
package com.evvivan.view.fragment.home;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class HomeContentViewModel_HiltModules$KeyModule {
  @Provides
  @IntoMap
  @LazyClassKey(HomeContentViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
