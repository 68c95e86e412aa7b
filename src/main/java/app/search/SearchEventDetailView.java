/*
 * Event search detail view contract: saveDetailEvent stores a result, addMoreEvent adds a later
 * page, and recommended events are kept as a separate list.
 */
package app.search;

import app.brand.data.SearchRecommendView;

import com.evvivan.model.EventSearch;
import com.evvivan.model.SearchDetailEvent;
import com.evvivan.model.SearchRecommend;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchEventDetailView extends SearchRecommendView {
    void addMoreEvent(@NotNull SearchDetailEvent searchDetailEvent);

    @NotNull
    SearchDetailEvent getDetailEvent();

    @Override
    @NotNull
    String getDetailKeyword();

    @Override
    @NotNull
    SearchRecommend getRecommendData();

    /**
     * Nullable, unlike getDetailEvent, so callers must handle a view with no recommended events.
     */
    @Nullable
    ArrayList<EventSearch> getRecommendEvent();

    void saveDetailEvent(@NotNull SearchDetailEvent searchDetailEvent);

    void saveRecommendEvent(@NotNull ArrayList<EventSearch> events);
}
