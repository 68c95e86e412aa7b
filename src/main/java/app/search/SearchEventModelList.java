/*
 * List holder contract for event detail results: setData and addData take a SearchDetailEvent,
 * getModelList returns a raw List, and getDetailData may be null.
 */
package app.search;

import app.brand.data.ModelListHolder;

import com.evvivan.model.SearchDetailEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchEventModelList extends ModelListHolder {
    void addData(@NotNull SearchDetailEvent searchDetailEvent);

    @Nullable
    SearchDetailEvent getDetailData();

    @Override
    @NotNull
    List getModelList();

    boolean isEmpty();

    void setData(@NotNull SearchDetailEvent searchDetailEvent);
}
