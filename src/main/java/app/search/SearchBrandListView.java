/*
 * Brand search list holder: its data is replaced with any Parcelable, a SearchDetailBrand is
 * appended, and it exposes the model list, an optional recommendation and an emptiness check.
 */
package app.search;

import android.os.Parcelable;

import com.evvivan.model.SearchDetailBrand;
import com.evvivan.model.SearchRecommend;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.brand.data.ModelListHolder;

public interface SearchBrandListView extends ModelListHolder {

    /**
     * Raw List type, so elements come back as Object and need a cast.
     */
    @Override
    @NotNull
    List getModelList();

    void setData(@NotNull Parcelable data);

    void addData(@NotNull SearchDetailBrand detail);

    @Nullable
    SearchRecommend getRecommendData();

    boolean isEmpty();
}
