/*
 * Declares a presenter for Qna lists: a first load sized by an item count, later pages keyed by
 * page and product id, deletion by a string key and an int id, and handlers that receive the
 * resulting QnaList or MyQnaList. It also exposes settable page-view, product and brand ids and
 * two nullable adapter references, alongside the BaseContract lifecycle.
 */
package app.presenter;

import app.adapter2.InquiryView;
import app.adapter2.RefreshView;
import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.MyQnaList;
import com.evvivan.model.QnaList;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BrandQnaContract extends BaseContract {

    void firstQnaList(int itemCount);

    void moreQnaList(int page, int productId);

    void handleQnaFirstResponse(@NotNull QnaList response);

    void handleQnaMoreResponse(@NotNull QnaList response);

    void delete(@NotNull String key, int qnaId);

    /**
     * Takes the int id and the MyQnaList response together, so the handler is told which entry the
     * response concerns.
     */
    void handleDeleteResponse(int qnaId, @NotNull MyQnaList response);

    void setPageView(int pageView);

    int getPageView();

    @Nullable RefreshView getAdapterView();

    void setAdapterView(@Nullable RefreshView adapterFace);

    @Nullable InquiryView getAdapterModel();

    void setAdapterModel(@Nullable InquiryView adapterModel);

    int getProductId();

    void setProductId(int productId);

    int getBrandId();

    void setBrandId(int brandId);

    @Override
    @NotNull CompositeDisposable getMCompositeDisposable();

    @Override
    void attachView(@NotNull BaseView view);

    @Override
    void detachView();

    @Override
    void handleError(@NotNull Throwable error);

}
