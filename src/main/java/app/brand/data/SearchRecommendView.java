/*
 * Supplies the current detail keyword and recommendation data, both declared non-null.
 */
package app.brand.data;

import com.evvivan.model.SearchRecommend;

import org.jetbrains.annotations.NotNull;

public interface SearchRecommendView {

    @NotNull
    String getDetailKeyword();

    @NotNull
    SearchRecommend getRecommendData();
}
