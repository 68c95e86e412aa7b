/*
 * Connects HomeFragment, a MainBaseFragment, to Hilt injection. On attach, through either
 * overload, it wraps the host context once in a fragment-bound ContextWrapper. It then injects the
 * fragment through the component of a lazily built FragmentComponentManager, cast to
 * HomeFragment_GeneratedInjector. getContext and onGetLayoutInflater expose wrapped contexts so
 * lookups and inflated views see the fragment's component. The default view-model factory is
 * routed through Hilt's fragment factory.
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

public abstract class Hilt_HomeFragment<VIEW extends BaseView, P extends BaseContract>
        extends MainBaseFragment<VIEW, P> implements GeneratedComponentManagerHolder {
    /**
     * Created once from super.getContext() and kept; onAttach(Activity) checks that its activity
     * matches the new host.
     */
    private ContextWrapper componentContext;

    /**
     * Read when componentContext is first built; while false, a detached fragment's getContext
     * returns null rather than the kept wrapper.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so calls from both onAttach overloads inject the fragment only once.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @SuppressWarnings("WeakerAccess")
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
            ((HomeFragment_GeneratedInjector) generatedComponent())
                    .injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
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
        // Cloning around a wrapper of the base inflater lets views inflated for this fragment
        // resolve its component from their context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, /*fragment=*/ this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: only threads that saw null take the lock, and rechecking
            // inside it prevents a second manager from being created.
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
        // Throws if a wrapper from an earlier attach exists and belongs to another activity; on a
        // first attach the wrapper is null and the check passes.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }
}
