/*
 * Handles search keywords. setData takes a list, addData and removeData take a single
 * SearchKeyword, and addKeyword takes a plain string. loadData and removeData report a boolean
 * result.
 */
package app.adapter2;

import com.evvivan.model.SearchKeyword;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface SearchKeywordView {

    void addData(@NotNull SearchKeyword searchKeyword);

    void addKeyword(@NotNull String keyword);

    void clearAllData();

    boolean loadData();

    boolean removeData(@NotNull SearchKeyword searchKeyword);

    void setData(@NotNull ArrayList<SearchKeyword> arrayList);
}
