/*
 * Callbacks a search detail view receives for an invalid keyword or empty results.
 */
package app.search;

import app.base.BaseView;

public interface SearchDetailView extends BaseView {
    void invalidSearchKeyword();
    void onEmptyData();
}
