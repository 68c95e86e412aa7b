/*
 * Adds ProductDetailTabViewModel to Hilt's view-model key set in the activity-retained component.
 * The returned true is a constant; the class key marks the view model for Hilt's factory.
 */
package com.evvivan.view.fragment.product.detailtab;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn({ActivityRetainedComponent.class})
public abstract class ProductDetailTabViewModel_HiltModules$KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ProductDetailTabViewModel.class)
    public static boolean provide() {
        return true;
    }
}
