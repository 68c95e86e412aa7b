/*
 * Base class for a fragment whose fields are injected through a Hilt fragment component. On
 * attach, it builds a component-aware ContextWrapper around the host context once. It then injects
 * the fragment once by casting the lazily created component to
 * LikeProductFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the wrapped
 * context, and the view-model factory is routed through Hilt's default fragment factories.
 */
package com.evvivan.view.fragment.like;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.view.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LikeProductFragment<VIEW extends BaseView,P extends BaseContract> extends BaseFragment<VIEW, P> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Created lazily by componentManager() with double-checked locking on componentManagerLock;
     * volatile makes the created instance visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are set together only on the first call, so later attaches
        // reuse the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper exists from an earlier attach, its activity must be this one; attaching to
        // a different activity fails the check.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity((Context)contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Unless the flag is set, a fragment with no host context reports null rather than the
        // cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initializeComponentContext();
        return (Context)this.componentContext;
    }


    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag lets both onAttach overloads call inject() while fields are injected only once.
        if (!this.injected) {
            this.injected = true;
            ((LikeProductFragment_GeneratedInjector)generatedComponent()).injectLikeProductFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that wraps this inflater with the fragment, so their
        // lookups reach the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
