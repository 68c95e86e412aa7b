/*
 * Presenter contract for a brand page with two paged lists, brands and products. Each list has a
 * first-page request, a more request that adds a page number, and separate handlers for first and
 * more results. Each list also has a nullable adapter model and adapter view pair, set and read
 * through accessors. A like toggle sends the user id, product and a starting status, and the
 * response handler takes that product and status again.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.AllProduct;
import com.evvivan.model.CouponLinkBrand;
import com.evvivan.model.LikeAction;
import com.evvivan.model.Product;

import app.adapter2.ProductListView;
import app.adapter2.ProductLoadingView;
import app.adapter2.BrandView;
import app.adapter2.OrderLoadingView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
 * 브랜드 상품 목록 Presenter 추상화
 * */
public interface BrandProductListPresenter extends BaseContract {

    @NotNull CompositeDisposable getMCompositeDisposable();
    void handleError(@NotNull Throwable error);
    void attachView(@NotNull BaseView view);
    void detachView();

    /**
     * Every adapter slot accepts null, so implementers must cope with an unset or cleared adapter
     * before pushing results into it.
     */
    void setProductAdapterModel(@Nullable ProductListView adapterModel);
    @Nullable ProductListView getProductAdapterModel();
    void setProductAdapterView(@Nullable ProductLoadingView adapterView);
    @Nullable ProductLoadingView getProductAdapterView();

    void setBrandAdapterModel(@Nullable BrandView adapterModel);
    @Nullable BrandView getBrandAdapterModel();
    void setBrandAdapterView(@Nullable OrderLoadingView adapterView);
    @Nullable OrderLoadingView getBrandAdapterView();

    void requestBrandListFirst(@NotNull String userId, int brandId);
    void requestBrandListMore(@NotNull String userId, int page, int brandId);
    void handleBrandListFirst(@NotNull CouponLinkBrand result);
    void handleBrandListMore(@NotNull CouponLinkBrand result);

    void requestProductListFirst(int brandId);
    void requestProductListMore(int page, int brandId);
    void handleProductListFirst(@NotNull AllProduct result);
    void handleProductListMore(@NotNull AllProduct result);

    /**
     * The response handler takes the same Product type and int status as the click, so both can be
     * relayed alongside the LikeAction result.
     */
    void onProductLikeClick(@NotNull String userId, @NotNull Product mProduct, int mFirstStatus);
    void handleLikeClickResponse(@NotNull LikeAction result, @NotNull Product mProduct, int mFirstStatus);
}
