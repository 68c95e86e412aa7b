/*
 * Supplies Hilt injection and view model support to BrandInfoActivity subclasses. Construction
 * registers a context-available callback. That callback routes through injectActivity, which
 * obtains the generated activity component from a lazily cached ActivityComponentManager and
 * injects through BrandInfoEntryPoint. After super.onCreate, the SavedStateHandleHolder is fetched
 * from the same manager and, if it reports invalid, given default creation extras. The holder is
 * cleared after super.onDestroy.
 */
package com.evvivan.view.activity.brand;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.view.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrandInfoActivity<VIEW extends BaseView, P extends BaseContract> extends BaseActivity<VIEW, P> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Stays null unless onCreate ran under an application that is a GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_BrandInfoActivity() {
        registerContextListener();
    }

    /**
     * The listener is the only caller of injectActivity here, so injection happens when the
     * context becomes available.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BrandInfoActivity.this.injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        // A non-Hilt application leaves this field unset, and the later clear in onDestroy is
        // skipped.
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
    // The superclass factory is wrapped so that view models Hilt does not bind still come from the
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unsynchronized read costs nothing once the manager exists; the repeat check inside the
    // lock keeps two threads from both creating one.
    if (this.cachedComponentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.cachedComponentManager == null) {
          this.cachedComponentManager = createComponentManager();
        }
      }
    }
    return this.cachedComponentManager;
  }

    /**
     * Overridable hook; componentManager calls it at most once, under the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  protected void injectActivity() {
    // Flag first, then inject: a second call sees true and does nothing.
    if (!this.injected) {
      this.injected = true;
      ((BrandInfoEntryPoint) generatedComponent()).injectBrandInfoActivity(UnsafeCasts.<BrandInfoActivity>unsafeCast(this));
    }
  }
}
