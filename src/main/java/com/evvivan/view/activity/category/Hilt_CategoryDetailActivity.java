/*
 * Injects CategoryDetailActivity's members once, as soon as the activity has a context, and makes
 * one component manager the source of its Hilt component, view-model factory and saved-state
 * holder. The constructor registers the context listener, and the listener calls injectActivity.
 * injectActivity asks componentManager for the component, casts it to
 * CategoryDetailActivityEntryPoint and hands over this activity. onCreate then takes the
 * saved-state holder from the same manager, and onDestroy clears it.
 */
package com.evvivan.view.activity.category;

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

/**
 * Base for CategoryDetailActivity that ties Hilt member injection to the activity lifecycle; VIEW and
 * P pass straight through to BaseActivity.
 */
public abstract class Hilt_CategoryDetailActivity<VIEW extends BaseView, P extends BaseContract> extends BaseActivity<VIEW, P> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager; volatile so a thread that reads it as non-null also sees
     * the finished object.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injectActivity so a repeated context callback does not inject the members twice.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Registering in the constructor puts the listener in place before any lifecycle callback can
     * deliver the context.
     */
    Hilt_CategoryDetailActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CategoryDetailActivity.this.injectActivity();
            }
        });
    }

    /**
     * Skipped when the application is not a Hilt component holder, which leaves the field null so
     * onDestroy clears nothing; an invalid holder is given this activity's default creation
     * extras.
     */
    private void initSavedStateHandle() {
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
    // Wraps the inherited factory in Hilt's activity factory, so view models asked for by this
    // activity go through Hilt.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the unlocked read skips the lock once the manager exists, and the locked
    // read stops two threads from each creating one.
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
    // Null when initSavedStateHandle skipped the holder.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  protected void injectActivity() {
    if (!this.injected) {
      this.injected = true;
      ((CategoryDetailActivityEntryPoint) generatedComponent()).injectCategoryDetailActivity(UnsafeCasts.<CategoryDetailActivity>unsafeCast(this));
    }
  }
}
