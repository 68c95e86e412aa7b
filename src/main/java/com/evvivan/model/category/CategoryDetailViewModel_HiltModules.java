/*
 * Registers CategoryDetailViewModel with Hilt's view-model lookup in two parts. KeyModule,
 * installed in the activity-retained component, adds the class key to the key set with the value
 * true. BindsModule, installed in the view-model component, maps the same key to the injected
 * instance typed as ViewModel. Both use CategoryDetailViewModel.class as the key, so the key-set
 * entry and the map entry line up.
 */
package com.evvivan.model.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CategoryDetailViewModel.class
)
public final class CategoryDetailViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two nested modules.
   */
  private CategoryDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CategoryDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CategoryDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryDetailViewModel vm);
  }
}
