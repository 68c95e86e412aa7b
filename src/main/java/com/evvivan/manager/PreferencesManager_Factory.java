/*
 * Dagger factory that produces a PreferencesManager on each get() by resolving a Context from its
 * provider and passing it to the module's provides method. The static helper wraps that result in
 * checkNotNullFromProvides, so a null from the module throws instead of entering the graph.
 */
package com.evvivan.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final PreferencesModule module;

  /**
   * Resolved again on each get(), not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public PreferencesManager_Factory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    return providesPreferencesManager(module, contextProvider.get());
  }

  public static PreferencesManager_Factory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesManager_Factory(module, contextProvider);
  }

  public static PreferencesManager providesPreferencesManager(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreferencesManager(context));
  }
}
