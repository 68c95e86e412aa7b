/*
 * Presenter contract for a tag recommendation screen with three lists (style, collection and top
 * ranking), each reached as an adapter view and model pair. It declares a first load, a further
 * load and a follow action on top of BaseContract's restated members.
 */
package app.tag.mvp;

import app.adapter2.AdapterRefreshView;
import app.adapter2.TagListView;
import app.adapter2.CartLoadingView;
import app.adapter2.TagTrendView;
import app.base.BaseContract;
import app.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface TagRecommendContract extends BaseContract {

    @NotNull
    AdapterRefreshView getTagStyleAdapterView();

    @NotNull
    TagTrendView getTagStyleAdapterModel();

    /**
     * The collection and top-ranking lists share the CartLoadingView and TagListView types; only
     * the style list uses AdapterRefreshView and TagTrendView.
     */
    @NotNull
    CartLoadingView getTagCollectionAdapterView();

    @NotNull
    TagListView getTagCollectionAdapterModel();

    @NotNull
    CartLoadingView getTagTopRankingAdapterView();

    @NotNull
    TagListView getTagTopRankingAdapterModel();

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

    @Override
    void attachView(@NotNull BaseView baseView);

    @Override
    void detachView();

    @Override
    void handleError(@NotNull Throwable tr);

    void firstTagRecommendData(@NotNull String elapsedTime);

    void moreTagRecommendData(@NotNull String moreTagRecommendGalleryData, int moreTagRecommendCollectionData);

    void followingTag(@NotNull String tagId, @NotNull String elapsedTime, int followingType);
}
