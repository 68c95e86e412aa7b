/*
 * Search screen callbacks for opening a keyword's detail, paging, keyboard visibility, hiding
 * recent items and rejecting an invalid keyword.
 */
package app.brand.data;

import org.jetbrains.annotations.NotNull;

public interface SearchListener {

    void moveSearchDetail(@NotNull String keyword);

    void closeDetailActivity();

    void onHideRecentlyLayout();

    void onForceHideKeyboard();

    void changeViewPagerIndex(int index);

    void invalidSearchKeyword();

    void onForceShowKeyboard();
}
