/*
 * Adds LikeProductViewModel to Hilt's view-model key set in the activity-retained component. The
 * provided value is the constant true; the class key is what marks the view model.
 */
package com.evvivan.view.fragment.like;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn({ActivityRetainedComponent.class})
public abstract class LikeProductViewModel_HiltModules$KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LikeProductViewModel.class)
    public static boolean provide() {
        return true;
    }
}
