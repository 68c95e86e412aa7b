/*
 * Hilt base class for CartActivity that performs field injection and provides Hilt-aware view
 * models. A context-available listener added in the constructor calls injectActivity. That method
 * looks up the activity component through a lazily built, cached ActivityComponentManager and
 * passes this instance to CartEntryPoint. onCreate pulls a SavedStateHandleHolder from the same
 * manager, when the application is a Hilt component holder, and fills in extras if it is invalid.
 * onDestroy clears it.
 */
package com.evvivan.view.activity.cart;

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

public abstract class Hilt_CartActivity<VIEW extends BaseView, P extends BaseContract> extends BaseActivity<VIEW, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the manager assigned inside the lock is visible, fully constructed, to threads
     * that skip the lock.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injectActivity so the entry point is invoked no more than once per activity instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private, so subclasses of this class must sit in the cart package.
     */
    Hilt_CartActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_CartActivity.this.injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is only obtained under a Hilt component-holder application; otherwise it
        // stays null.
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
    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass one, which still handles view models outside the
        // Hilt graph.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked twice: once without the lock for speed, and again inside it so racing threads
        // create a single manager.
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
        // Null when initSavedStateHandle skipped the holder, so the check avoids a
        // NullPointerException.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    protected void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            ((CartEntryPoint) generatedComponent()).injectCartActivity((CartActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
