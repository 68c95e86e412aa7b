/*
 * Holds product groups in an insertion-ordered LinkedHashMap keyed by Integer, with a non-null
 * getter and setter and a setData that takes a Parcelable; CartView extends it.
 */
package app.adapter2;

import android.os.Parcelable;

import com.evvivan.model.ProductGroup;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public interface ProductGroupView {

    @NotNull
    LinkedHashMap<Integer, ProductGroup.Group> getMGroupMap();

    void setData(@NotNull Parcelable parcelable);

    void setMGroupMap(@NotNull LinkedHashMap<Integer, ProductGroup.Group> linkedHashMap);
}
