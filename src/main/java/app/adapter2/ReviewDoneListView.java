/*
 * Holder of completed reviews. firstData and addData take a ReviewDoneList, and deleteReview takes
 * a position. getProductId and isPhotoReview return boxed values that may be null for a position,
 * so callers must check them before unboxing. size returns a primitive count.
 */
package app.adapter2;

import com.evvivan.model.ReviewDoneList;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.brand.data.ModelListHolder;

public interface ReviewDoneListView extends ModelListHolder {

    void addData(@NotNull ReviewDoneList reviewDoneList);

    void deleteReview(int position);

    void firstData(@NotNull ReviewDoneList reviewDoneList);

    @Override
    @NotNull
    List getModelList();

    @Nullable
    Integer getProductId(int position);

    @Nullable
    Boolean isPhotoReview(int position);

    int size();
}
