/*
 * Connects a review photo gallery activity to Dagger Hilt. The constructor registers a
 * context-available listener that injects members once, through
 * ReviewPhotoGalleryActivityEntryPoint. componentManager lazily creates a single
 * ActivityComponentManager, which injection, generatedComponent and saved-state setup share.
 * onCreate fetches a SavedStateHandleHolder after super.onCreate, and onDestroy clears it.
 */
package com.evvivan.view.activity.review;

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

public abstract class Hilt_ReviewPhotoGalleryActivity<VIEW extends BaseView, P extends BaseContract> extends BaseActivity<VIEW, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that componentManager's unlocked read sees a manager fully published by another
   * thread.
   */
  private volatile ActivityComponentManager componentManagerInstance;
  
  /**
   * Monitor used only while creating componentManagerInstance.
   */
  private final Object componentManagerLock = new Object();
  
  /**
   * Guards injectIfNeeded so members are injected at most once per instance.
   */
  private boolean injected = false;
  
  /**
   * Null until onCreate, and stays null if the application is not a GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
  
  Hilt_ReviewPhotoGalleryActivity() {
    registerContextListener();
  }
  
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_ReviewPhotoGalleryActivity.this.injectIfNeeded();
          }
        });
  }
  
  /**
   * Does nothing unless the application holds a Hilt component; an invalid holder gets the default
   * view-model creation extras.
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
    // Hilt view models come from Hilt, and any other view model falls back to the superclass
    // factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate so the creation extras are ready to read.
    initSavedStateHandle();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Copied to a local because setup may have been skipped, leaving the field null.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null)
      savedStateHandleHolder.clear(); 
  }
  
  protected void injectIfNeeded() {
    if (!this.injected) {
      // Set before injection, so a repeated context callback cannot inject a second time.
      this.injected = true;
      ((ReviewPhotoGalleryActivityEntryPoint)generatedComponent()).injectReviewPhotoGalleryActivity(UnsafeCasts.<ReviewPhotoGalleryActivity>unsafeCast(this));
    } 
  }
  
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check keeps a racing thread from building a second one.
    if (this.componentManagerInstance == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManagerInstance == null)
          this.componentManagerInstance = createComponentManager(); 
      }  
    return this.componentManagerInstance;
  }
}
