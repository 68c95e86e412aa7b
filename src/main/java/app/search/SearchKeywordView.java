/*
 * Callbacks a keyword search view receives for empty results or an invalid keyword.
 */
package app.search;

import app.base.BaseView;

public interface SearchKeywordView extends BaseView {

    void onEmptyData();

    void invalidSearchKeyword();
}
