/*
 * Supplies a non-null list of model objects of any type to callers.
 */
package app.brand.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ModelListHolder {
    @NotNull
    List<Object> getModelList();
}
