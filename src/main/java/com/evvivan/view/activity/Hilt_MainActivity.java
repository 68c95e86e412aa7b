/*
 * Base class that member-injects a MainActivity through the activity-scoped Hilt component. The
 * constructor registers a context-available listener that calls injectActivity. That call lazily
 * builds the component manager and hands this instance to the entry point, at most once. onCreate
 * then attaches the SavedStateHandleHolder when the application is a Hilt component holder, and
 * onDestroy clears it. The view model factory is wrapped so the same component can also supply
 * view models.
 */
package com.evvivan.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseContract;
import app.base.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity<VIEW extends BaseView, P extends BaseContract> extends BaseActivity<VIEW, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager published by one thread inside the lock is seen fully built by
     * threads that read it without locking.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so any later call to injectActivity returns without injecting
     * the fields again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_MainActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        // When the application is not a Hilt component holder, this step is skipped and the holder
        // stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

  @SuppressWarnings("deprecation")
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids taking the lock once the manager exists, and
    // the inner check stops two racing threads from each creating one.
    if (this.cachedComponentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.cachedComponentManager == null) {
          this.cachedComponentManager = createComponentManager();
        }
      }
    }
    return this.cachedComponentManager;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null whenever initSavedStateHandle skipped the holder, for example under a non-Hilt
    // application.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  protected void injectActivity() {
    if (!this.injected) {
      this.injected = true;
      ((MainActivityEntryPoint) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
