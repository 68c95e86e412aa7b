/*
 * Declares storage for brand search results on top of SearchRecommendView. A SearchDetailBrand is
 * passed to saveDetailBrand or addMoreBrand, and a recommended BrandSearch list has a getter
 * marked nullable, so callers must check it for null.
 */
package app.search;

import com.evvivan.model.BrandSearch;
import com.evvivan.model.SearchDetailBrand;

import app.brand.data.SearchRecommendView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BrandSearchStore extends SearchRecommendView {
    @NotNull
    SearchDetailBrand getDetailBrand();

    void saveDetailBrand(@NotNull SearchDetailBrand modelList);

    void saveRecommendBrand(@NotNull ArrayList<BrandSearch> searchBrandList);

    @Nullable
    ArrayList<BrandSearch> getRecommendBrand();

    void addMoreBrand(@NotNull SearchDetailBrand modelList);
}
