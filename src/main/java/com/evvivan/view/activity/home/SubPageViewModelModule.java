/*
 * Adds SubPageViewModel's class to Hilt's view-model key set for the activity-retained component.
 * That key set is what lets DefaultViewModelFactories treat it as Hilt-provided.
 */
package com.evvivan.view.activity.home;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Lists SubPageViewModel in Hilt's view model key set; only the key matters.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class SubPageViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(SubPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
