/*
 * Presenter contract for the customer Q&A list. It declares first-page and paged loads and delete
 * requests, with handlers that each receive a MyQnaList. Update has no handler here.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.MyQnaList;

import app.adapter2.MyQnaListView;
import app.adapter2.ProgressItemView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

/**
 * 마이페이지 > 고객센터(Qna) Presenter 추상화
 * */
public interface QnaListPresenter extends BaseContract {

    @NotNull CompositeDisposable getMCompositeDisposable();

    void handleError(@NotNull Throwable error);

    void attachView(@NotNull BaseView view);

    void detachView();

    /**
     * Adapter model and view come from non-null getters, and no setters are declared.
     */
    @NotNull MyQnaListView getAdapterModel();

    @NotNull ProgressItemView getAdapterView();

    void getFirst(@NotNull String userId);
    void getMore(@NotNull String userId, int page);
    /**
     * Delete takes both the server-side qnaId and a list position.
     */
    void delete(@NotNull String userId, int qnaId, int position);
    void update(int type, @NotNull String userId, int qnaId);

    void handleResponse(@NotNull MyQnaList response);
    void handleMoreResponse(@NotNull MyQnaList response);
    void handleDeleteResponse(@NotNull MyQnaList response);
}
