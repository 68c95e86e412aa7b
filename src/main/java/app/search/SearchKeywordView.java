package app.search;

import app.base.BaseView3;

/**
 * Keyword view that reports empty data and invalid keywords separately.
 */
public interface SearchKeywordView extends BaseView3 {

    void onEmptyData();

    void invalidSearchKeyword();
}
