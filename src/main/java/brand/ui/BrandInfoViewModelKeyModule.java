/*
 * Dagger module installed in Hilt's ActivityRetainedComponent that adds BrandInfoViewModel to the
 * HiltViewModelMap key set. @LazyClassKey keys the entry by the class name, so the class is not
 * loaded just to build the map.
 */
package brand.ui;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class BrandInfoViewModelKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BrandInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
