/*
 * Extends BaseContract with requests for exchange or return details by id, and with submissions of
 * a filled RequestForm plus files; the inherited members are only restated.
 */
package app.base;

import com.evvivan.model.RequestForm;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ExchangeRequestView extends BaseContract {
    @Override
    void attachView(@NotNull BaseView view);

    @Override
    void detachView();

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();

    @Override
    void handleError(@NotNull Throwable throwable);

    void onRequestExchangeInfo(long id);

    void onRequestReturnInfo(long id);

    /**
     * Exchange and return submissions share one signature: a form, two ids, and a NotNull list of
     * files.
     */
    void onSubmitExchangeInfo(@NotNull RequestForm requestForm, long firstId, long secondId, @NotNull List<? extends File> files);

    void onSubmitReturnInfo(@NotNull RequestForm requestForm, long firstId, long secondId, @NotNull List<? extends File> files);
}
