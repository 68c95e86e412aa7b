/*
 * Declares the inquiry list presenter alongside BaseContract's members. getFirst and getMore
 * request pages for an item code, and handleFirstList and handleMoreList accept an InquireList.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.Inquire;
import com.evvivan.model.InquireList;

import app.adapter2.InquireView;
import app.adapter2.InquiryLoadingView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

/**
 * Extends BaseContract, but attachView accepts any BaseView, so the view type is not fixed by this
 * contract.
 */
public interface InquiryListPresenter extends BaseContract {

    void handleFirstList(@NotNull final InquireList response);

    void handleMoreList(@NotNull final InquireList response);

    @Override
    void attachView(@NotNull final BaseView mView);

    void getFirst(@NotNull final String itemCd);

    void getMore(@NotNull final String itemCd, final int page);

    @Override
    void detachView();

    void updateInquire(@NotNull final Inquire inquire);

    /**
     * Both adapter getters are non-null and have no setters here, so each implementation must
     * supply them itself rather than receive them later.
     */
    @NotNull
    InquireView getAdapterModel();

    @NotNull
    InquiryLoadingView getAdapterView();

    @Override
    void handleError(@NotNull final Throwable throwable);

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

}
