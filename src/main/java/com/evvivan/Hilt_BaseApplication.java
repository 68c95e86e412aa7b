/*
 * Base class for the application that builds the dependency graph and injects it. The
 * ComponentSupplier creates AppComponent with the application itself as its context module, and
 * componentManager exposes that component through generatedComponent. onCreate injects before
 * super.onCreate runs. The flag in injectIfNecessary turns every later call into a no-op, so
 * BaseApplication is injected at most once per instance.
 */
package com.evvivan;

import app.component.ApplicationInjector;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return AppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this))
              .build();
        }
      });

  protected void injectIfNecessary() {
    // The flag is set before injecting, so a call that re-enters during injection does not inject
    // a second time.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) this.generatedComponent()).injectBaseApplication(UnsafeCasts.<BaseApplication>unsafeCast(this));
    }
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }
}
