/*
 * Receives recommendation data, plus per-tag counts given as an id with selected and total
 * numbers.
 */
package app.search;

import com.evvivan.model.SearchRecommend;

import org.jetbrains.annotations.NotNull;

public interface RecommendTagView {

    void setData(@NotNull SearchRecommend recommend);

    void updateTagCount(int id, int selected, int total);
}
