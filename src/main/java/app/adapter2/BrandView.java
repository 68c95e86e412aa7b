/*
 * Contract for a holder of brand data and brand item lists, extending ModelListHolder with a raw,
 * non-null model list. Both brand getters may return null. setData accepts null, but setBrandData
 * does not. The two list setters take non-null ArrayLists, and onChangedItem pairs one item with
 * its position.
 */
package app.adapter2;

import com.evvivan.model.Brand;
import com.evvivan.model.BrandItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.brand.data.ModelListHolder;

public interface BrandView extends ModelListHolder {

    void addBrandItemList(@NotNull ArrayList<BrandItem> arrayList);

    @Nullable
    Brand getBrandData();

    @Nullable
    Brand getData();

    @Override
    @NotNull
    List getModelList();

    void onChangedItem(@NotNull BrandItem brandItem, int position);

    void setBrandData(@NotNull Brand brand);

    void setData(@Nullable Brand brand);

    void setRecentItemList(@NotNull ArrayList<BrandItem> arrayList);
}
