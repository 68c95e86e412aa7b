/*
 * Holder contract for recommendation data: setData takes any Parcelable, and getRecommendData may
 * return null, so callers must handle that case.
 */
package app.search;

import android.os.Parcelable;

import com.evvivan.model.SearchRecommend;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecommendDataHolder {
    @Nullable
    SearchRecommend getRecommendData();

    boolean isEmpty();

    void setData(@NotNull Parcelable parcelable);
}
