/*
 * Callbacks a search list view receives for empty results and an invalid keyword, for scroll setup
 * at a playing position, and for tracking a completed search per keyword.
 */
package app.search;

import app.base.BaseView;

import org.jetbrains.annotations.NotNull;

public interface SearchListView extends BaseView {

    void onEmptyData();

    void invalidSearchKeyword();

    void initScrollListener(int currentPlayPosition);

    void trackingCompletedSearch(@NotNull String keyword, boolean isItem);
}
