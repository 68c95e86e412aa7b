/*
 * Adds ReviewPhotoPreviewViewModel to Hilt's view-model key set in the activity-retained
 * component. The value is always true; the class key is the information that matters.
 */
package com.evvivan.view.fragment.review;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn({ActivityRetainedComponent.class})
public abstract class ReviewPhotoPreviewViewModel_HiltModules$KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ReviewPhotoPreviewViewModel.class)
    public static boolean provide() {
        return true;
    }
}
