package app.search;

import app.base.BaseView3;

import org.jetbrains.annotations.NotNull;

/**
 * List view that reports empty data and invalid keywords separately.
 */
public interface SearchListView extends BaseView3 {

    void onEmptyData();

    void invalidSearchKeyword();

    void initScrollListener(int currentPlayPosition);

    void trackingCompletedSearch(@NotNull String keyword, boolean isItem);
}
