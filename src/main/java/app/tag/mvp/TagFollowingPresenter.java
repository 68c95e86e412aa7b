/*
 * Presenter contract for a followed-tags list, exposed as one adapter view and model pair. It
 * declares a first load and a further load keyed by elapsedTime, plus a follow action, and
 * restates BaseContract's members.
 */
package app.tag.mvp;

import app.adapter2.TagListView;
import app.adapter2.CartLoadingView;
import app.base.BaseContract;
import app.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for the followed-tags screen. attachView accepts any BaseView, not only a
 * TagFollowingView.
 */
public interface TagFollowingPresenter extends BaseContract {

    @NotNull
    CartLoadingView getTagFollowingAdapterView();

    @NotNull
    TagListView getTagFollowingAdapterModel();

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

    @Override
    void attachView(@NotNull BaseView baseView);

    @Override
    void detachView();

    @Override
    void handleError(@NotNull Throwable tr);

    void firstFollowingTagData(@NotNull String elapsedTime);

    /**
     * The further load takes an int index next to elapsedTime, which the first load does not.
     */
    void moreFollowingTagData(@NotNull String elapsedTime, int moreFollowingTagIndex);

    void followingTag(@NotNull String tagId, @NotNull String elapsedTime, int followingType);
}
