/*
 * Declares a holder of search tag models on top of ModelListHolder. Data is set from a Parcelable
 * or added as a SearchDetailTag, and tag counts are updated by position and type. It exposes a
 * nullable SearchRecommend, the model list as a raw List, and an emptiness check.
 */
package app.search;

import android.os.Parcelable;

import com.evvivan.model.SearchDetailTag;
import com.evvivan.model.SearchRecommend;

import app.brand.data.ModelListHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchTagListView extends ModelListHolder {
    void addData(@NotNull SearchDetailTag arrayList);

    @Nullable
    SearchRecommend getRecommendData();

    void updateTagCount(int position, int requestTagCount, int type);

    void setData(@NotNull Parcelable parcelable);

    @Override
    @NotNull
    List getModelList();

    boolean isEmpty();
}
