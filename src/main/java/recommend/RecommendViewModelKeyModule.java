package recommend;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Lists RecommendViewModel in Hilt's view model key set; only the key matters.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class RecommendViewModelKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RecommendViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
