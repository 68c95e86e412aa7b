/*
 * Declares the fragment-level Hilt component as an abstract class whose subclass fills the
 * injected members of four fragment types. It also carries Hilt's fragment view-model factory
 * entry point and, through ViewWithFragmentComponentBuilderEntryPoint, builds the view components
 * that sit under a fragment.
 */
package app.component;

import com.evvivan.view.fragment.home.HomeContentFragment;
import com.evvivan.view.fragment.home.HomeContentFragment_GeneratedInjector;
import com.evvivan.view.fragment.home.HomeFragment;
import com.evvivan.view.fragment.home.HomeFragment_GeneratedInjector;
import com.evvivan.view.fragment.like.LikeProductFragment;
import com.evvivan.view.fragment.like.LikeProductFragment_GeneratedInjector;
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabReviewFragment;
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabReviewFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each _GeneratedInjector interface contributes one inject method, redeclared below; a new
 * injectable fragment needs both its interface here and its method.
 */
public abstract class FragmentComponentBase implements
    HomeContentFragment_GeneratedInjector,
    HomeFragment_GeneratedInjector,
    LikeProductFragment_GeneratedInjector,
    ProductDetailTabReviewFragment_GeneratedInjector,


    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,


    GeneratedComponent {
    /**
     * Expects an already created fragment and sets its injected fields; the other three methods
     * follow the same rule.
     */
    @Override
    public abstract void injectHomeContentFragment(HomeContentFragment homeContentFragment);
    @Override
    public abstract void injectHomeFragment(HomeFragment homeFragment);
    @Override
    public abstract void injectLikeProductFragment(LikeProductFragment likeProductFragment);
    @Override
    public abstract void injectProductDetailTabReviewFragment(ProductDetailTabReviewFragment productDetailTabReviewFragment);
}
