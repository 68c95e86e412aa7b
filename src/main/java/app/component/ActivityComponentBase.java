/*
 * Declares the activity-level Hilt component as an abstract class whose concrete subclass supplies
 * every method body. It joins the app's activity injectors and use-case entry points with Hilt's
 * own activity contracts, so one object both fills activity fields and hands out use cases.
 * Through FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint it is also where
 * fragment and view components are built, which places it below ActivityRetainedComponentBase and
 * above FragmentComponentBase and ViewComponentBase.
 */
package app.component;

import com.evvivan.view.activity.MainActivity;
import com.evvivan.view.activity.MainActivityEntryPoint;
import com.evvivan.view.activity.brand.BrandDetailActivity;
import com.evvivan.view.activity.brand.BrandDetailEntryPoint;
import com.evvivan.view.activity.brand.BrandInfoActivity;
import com.evvivan.view.activity.brand.BrandInfoEntryPoint;
import com.evvivan.view.activity.cart.CartActivity;
import com.evvivan.view.activity.cart.CartEntryPoint;
import com.evvivan.view.activity.category.CategoryDetailActivity;
import com.evvivan.view.activity.category.CategoryDetailActivityEntryPoint;
import com.evvivan.view.activity.home.SubPageActivity;
import com.evvivan.view.activity.home.SubPageActivityEntryPoint;
import com.evvivan.view.activity.mypage.LikeActivity;
import com.evvivan.view.activity.mypage.LikeActivityEntryPoint;
import com.evvivan.view.activity.product.ProductDetailActivity;
import com.evvivan.view.activity.product.ProductDetailActivityEntryPoint;
import com.evvivan.view.activity.product.review.ReviewListActivity;
import com.evvivan.view.activity.product.review.ReviewListActivityEntryPoint;
import com.evvivan.view.activity.review.ReviewPhotoGalleryActivity;
import com.evvivan.view.activity.review.ReviewPhotoGalleryActivityEntryPoint;
import com.evvivan.view.activity.search.ImageSearchActivity;
import com.evvivan.view.activity.search.ImageSearchActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.cart.update.UpdateCartProductQuantityEntryPoint;
import app.cart.update.UpdateCartProductQuantityUseCase;
import app.like.api.LikeUseCaseEntryPoint;
import app.like.api.ReviewLikeToggleUseCase;

import org.jetbrains.annotations.NotNull;

/**
 * The app's entry points come first and Hilt's own contracts after; taking an interface out of
 * this list removes that way of reaching the component, and the matching redeclared method below
 * would then no longer override anything.
 */
public abstract class ActivityComponentBase implements
    UpdateCartProductQuantityEntryPoint,
    LikeUseCaseEntryPoint,

    MainActivityEntryPoint,
    BrandDetailEntryPoint,
    BrandInfoEntryPoint,
    CartEntryPoint,
    CategoryDetailActivityEntryPoint,
    SubPageActivityEntryPoint,
    LikeActivityEntryPoint,
    ProductDetailActivityEntryPoint,
    ReviewListActivityEntryPoint,
    ReviewPhotoGalleryActivityEntryPoint,
    ImageSearchActivity_GeneratedInjector,


    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,


    GeneratedComponent {


        /**
         * Returns the cart quantity use case; the NotNull contract lets callers skip a null check,
         * so an implementation must never return null.
         */
        @NotNull
        @Override
        public abstract UpdateCartProductQuantityUseCase provideUpdateCartProductQuantityUseCase();
        /**
         * The result type is ReviewLikeToggleUseCase, and the method name has to match
         * LikeUseCaseEntryPoint for the override to hold, so the two change together.
         */
        @NotNull
        @Override
        public abstract ReviewLikeToggleUseCase provideLikeProductUseCase();
    /**
     * Sets the injected members of an already constructed MainActivity; each inject method below
     * works the same way for its own activity type.
     */
    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);
    @Override
    public abstract void injectBrandDetailActivity(BrandDetailActivity brandDetailActivity);
    @Override
    public abstract void injectBrandInfoActivity(BrandInfoActivity brandInfoActivity);
    @Override
    public abstract void injectCartActivity(CartActivity cartActivity);
    @Override
    public abstract void injectCategoryDetailActivity(CategoryDetailActivity categoryDetailActivity);
    @Override
    public abstract void injectSubPageActivity(SubPageActivity subPageActivity);
    @Override
    public abstract void injectLikeActivity(LikeActivity likeActivity);
    @Override
    public abstract void injectProductDetailActivity(ProductDetailActivity productDetailActivity);
    @Override
    public abstract void injectReviewListActivity(ReviewListActivity reviewListActivity);
    @Override
    public abstract void injectReviewPhotoGalleryActivity(ReviewPhotoGalleryActivity reviewPhotoGalleryActivity);
    /**
     * Unlike the others, this contract comes from ImageSearchActivity_GeneratedInjector rather
     * than an EntryPoint interface, so changing its signature means changing that interface.
     */
    @Override
    public abstract void injectImageSearchActivity(ImageSearchActivity imageSearchActivity);
}
