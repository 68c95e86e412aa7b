/*
 * Presenter contract for a tag detail screen that holds a gallery list and a feed list, each
 * reached as an adapter view and model pair. On top of BaseContract's restated lifecycle and error
 * members, it declares a first detail load, a further detail load and actions for product likes,
 * review likes and tag follows.
 */
package app.tag.mvp;

import app.adapter2.QnaLoadingView;
import app.adapter2.TagDetailView;
import app.adapter2.TagDetailListView;
import app.adapter2.TagLoadingView;
import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.Product;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface TagDetailContract extends BaseContract {

    @NotNull
    TagLoadingView getTagDetailGalleryAdapterView();

    @NotNull
    TagDetailListView getTagDetailGalleryAdapterModel();

    @NotNull
    QnaLoadingView getTagDetailFeedAdapterView();

    /**
     * TagDetailView here resolves to the imported app.adapter2 type, because a single-type import
     * shadows the interface of the same name in this package.
     */
    @NotNull
    TagDetailView getTagDetailFeedAdapterModel();

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

    @Override
    void attachView(@NotNull BaseView baseView);

    @Override
    void detachView();

    @Override
    void handleError(@NotNull Throwable tr);

    void firstDetailData(int tagDetailId);

    void moreDetailData(int tagDetailId, int tagCountGallery);

    void likeProduct(@NotNull String tagDetailId, @NotNull String tagCountFeed, @NotNull Product product, int position);

    void likeReview(@NotNull String tagDetailId, @NotNull String tagCountFeed, int tagCountGallery, int position);

    void followingTag(@NotNull String tagId, @NotNull String elapsedTime, int isFollowingText, int isFollowingType);
}
