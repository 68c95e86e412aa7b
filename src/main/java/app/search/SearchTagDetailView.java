/*
 * Tag search detail view contract: saveDetailTag stores a result, addMoreTag adds a later page,
 * and recommended tags form a separate Tag list that may be null while getDetailTag is not.
 */
package app.search;

import app.brand.data.SearchRecommendView;

import com.evvivan.model.SearchDetailTag;
import com.evvivan.model.SearchRecommend;
import com.evvivan.model.tag.Tag;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchTagDetailView extends SearchRecommendView {
    void addMoreTag(@NotNull SearchDetailTag searchDetailTag);

    @Override
    @NotNull
    String getDetailKeyword();

    @NotNull
    SearchDetailTag getDetailTag();

    @Override
    @NotNull
    SearchRecommend getRecommendData();

    @Nullable
    ArrayList<Tag> getRecommendTag();

    void saveDetailTag(@NotNull SearchDetailTag searchDetailTag);

    /**
     * Takes the full list of recommended tags at once.
     */
    void saveRecommendTag(@NotNull ArrayList<Tag> tags);
}
