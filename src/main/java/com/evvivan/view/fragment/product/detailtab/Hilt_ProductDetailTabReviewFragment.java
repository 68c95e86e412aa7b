/*
 * Hilt base for ProductDetailTabReviewFragment. Its first attach wraps the host context with the
 * fragment component and injects the fragment once through
 * ProductDetailTabReviewFragment_GeneratedInjector. The component manager behind that injector is
 * created lazily. The same wrapped context is returned from getContext and used to clone the
 * layout inflater, and view models are created through Hilt's default fragment factory.
 */
package com.evvivan.view.fragment.product.detailtab;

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

public abstract class Hilt_ProductDetailTabReviewFragment<VIEW extends BaseView,P extends BaseContract> extends BaseFragment<VIEW, P> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Lazily filled by componentManager(). The volatile field plus the second null check under
     * componentManagerLock ensure only one manager is created even if threads race.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        // Runs its body only once: later calls keep the first wrapper and the flag read alongside
        // it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a repeat attach, the existing wrapper must belong to the same activity; a different
        // activity makes checkState throw with this message.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity((Context)contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With the flag unset, a detached fragment returns null here instead of the wrapper built
        // during an earlier attach.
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
        // Setting the flag before injecting makes any later call from either onAttach overload a
        // no-op.
        if (!this.injected) {
            this.injected = true;
            ((ProductDetailTabReviewFragment_GeneratedInjector)generatedComponent()).injectProductDetailTabReviewFragment(UnsafeCasts.<ProductDetailTabReviewFragment>unsafeCast(this));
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
        // Cloning the inflater with a component-aware wrapper lets views inflated by this fragment
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
