/*
 * Holds a SearchRecommend: setData is annotated to take non-null, getData may return null, and
 * isEmpty gives a separate emptiness check.
 */
package app.search;

import com.evvivan.model.SearchRecommend;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductRecommendDataHolder {

    @Nullable
    SearchRecommend getData();

    void setData(@NotNull SearchRecommend data);

    boolean isEmpty();
}
