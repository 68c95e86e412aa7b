/*
 * One provider contributes ImageUploadViewModel's class key, through @LazyClassKey, to the view
 * model key set of the activity-retained component; the module is abstract and only that static
 * method is used.
 */
package image.upload;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Lists ImageUploadViewModel in Hilt's view model key set; only the key matters.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class ImageUploadViewModelKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ImageUploadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
