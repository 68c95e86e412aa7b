/*
 * Hooks HomeContentFragment, a MainBaseFragment, into Hilt injection. Either onAttach overload
 * first wraps the host context once in a fragment-bound ContextWrapper. It then injects through
 * the component of a lazily built FragmentComponentManager, cast to
 * HomeContentFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views reach the fragment's component. View models from the
 * default factory go through Hilt's fragment factory.
 */
package com.evvivan.view.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.view.fragment.MainBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeContentFragment<VIEW extends BaseView, P extends BaseContract>
        extends MainBaseFragment<VIEW, P> implements GeneratedComponentManagerHolder {
    /**
     * Built once from super.getContext() and reused afterwards; onAttach(Activity) compares its
     * activity with the new host.
     */
    private ContextWrapper componentContext;

    /**
     * Captured together with componentContext; while false, getContext returns null for a detached
     * fragment instead of handing out the kept wrapper.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before the injector call, so attaching through both onAttach overloads injects only
     * once.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, return null unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((HomeContentFragment_GeneratedInjector) generatedComponent())
                    .injectHomeContentFragment(UnsafeCasts.<HomeContentFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of the base inflater, so views inflated for this
        // fragment can reach its component through their context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, /*fragment=*/ this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check under the lock keeps two racing threads from building two
            // managers; the volatile field makes the unlocked first check see a finished manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Fails when the fragment still holds a wrapper from an earlier host and is attached to a
        // different activity; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }
}
