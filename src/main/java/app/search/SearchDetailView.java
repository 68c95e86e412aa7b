package app.search;

import app.base.BaseView3;

/**
 * View for the search detail screen; an invalid keyword and an empty result are reported
 * separately.
 */
public interface SearchDetailView extends BaseView3 {
    void invalidSearchKeyword();
    void onEmptyData();
}
