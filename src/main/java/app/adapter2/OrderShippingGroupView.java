/*
 * Holds shipping info groups in a LinkedHashMap keyed by Long, which preserves insertion order.
 * The map has a non-null getter and setter, and setData takes a Parcelable.
 */
package app.adapter2;

import android.os.Parcelable;

import com.evvivan.model.OrderShippingInfo;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public interface OrderShippingGroupView {

    @NotNull
    LinkedHashMap<Long, OrderShippingInfo> getMGroupMap();

    void setData(@NotNull Parcelable parcelable);

    void setMGroupMap(@NotNull LinkedHashMap<Long, OrderShippingInfo> linkedHashMap);
}
