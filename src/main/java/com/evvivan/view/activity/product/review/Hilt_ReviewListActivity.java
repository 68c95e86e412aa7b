/*
 * Connects a review list activity to Dagger Hilt. A context-available listener registered in the
 * constructor injects the activity's members once, through ReviewListActivityEntryPoint.
 * componentManager lazily builds one ActivityComponentManager, and injection, generatedComponent
 * and saved-state setup all go through it. onCreate fetches a SavedStateHandleHolder after
 * super.onCreate, and onDestroy clears it.
 */
package com.evvivan.view.activity.product.review;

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

public abstract class Hilt_ReviewListActivity<VIEW extends BaseView, P extends BaseContract> extends BaseActivity<VIEW, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a manager fully built by
   * another thread.
   */
  private volatile ActivityComponentManager componentManagerInstance;
  
  /**
   * Private monitor that guards only the creation of componentManagerInstance.
   */
  private final Object componentManagerLock = new Object();
  
  /**
   * Becomes true on the first injectIfNeeded call, so later context callbacks skip injection.
   */
  private boolean injected = false;
  
  /**
   * Stays null unless onCreate ran while the application implements GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
  
  Hilt_ReviewListActivity() {
    registerContextListener();
  }
  
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_ReviewListActivity.this.injectIfNeeded();
          }
        });
  }
  
  /**
   * Skipped entirely when the application is not a Hilt component holder; the holder is filled
   * with the default creation extras only when it reports itself invalid.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = savedStateHandleHolder;
      if (savedStateHandleHolder.isInvalid())
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras()); 
    } 
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt view models are created by Hilt and other view models
    // fall back to the original factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the default view-model creation extras exist when they are
    // read.
    initSavedStateHandle();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Read into a local because the field is null when initSavedStateHandle skipped setup.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null)
      savedStateHandleHolder.clear(); 
  }
  
  protected void injectIfNeeded() {
    if (!this.injected) {
      // The flag is set before the inject call, so a repeated callback does not inject twice.
      this.injected = true;
      ((ReviewListActivityEntryPoint)generatedComponent()).injectReviewListActivity(UnsafeCasts.<ReviewListActivity>unsafeCast(this));
    } 
  }
  
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check avoids the lock once built, and the second check
    // stops two racing threads from each creating a manager.
    if (this.componentManagerInstance == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManagerInstance == null)
          this.componentManagerInstance = createComponentManager(); 
      }  
    return this.componentManagerInstance;
  }
}
