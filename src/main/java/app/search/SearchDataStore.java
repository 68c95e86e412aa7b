package app.search;

import com.evvivan.model.SearchDetailSub;
import com.evvivan.model.SearchRecommend;

import org.jetbrains.annotations.NotNull;

import app.brand.data.SearchRecommendView;

public interface SearchDataStore extends SearchRecommendView {

    void saveRecommendData(@NotNull SearchRecommend searchRecommend);

    void saveDetailData(@NotNull SearchDetailSub detailSub);

    void saveDetailKeyword(@NotNull String keyword);

    @Override
    @NotNull
    SearchRecommend getRecommendData();

    @NotNull
    SearchDetailSub getDetailData();

    @Override
    @NotNull
    String getDetailKeyword();
}
