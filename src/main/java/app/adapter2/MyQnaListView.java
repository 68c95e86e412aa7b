/*
 * Holder of MyQna rows with a raw model list. onFirst and onAdd take batches, and onDelete takes a
 * position. onUpdate takes a position, a non-null string and an int value.
 */
package app.adapter2;

import com.evvivan.model.MyQna;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.brand.data.ModelListHolder;

public interface MyQnaListView extends ModelListHolder {

    @Override
    @NotNull
    List getModelList();

    void onAdd(@NotNull ArrayList<MyQna> arrayList);

    void onDelete(int position);

    void onFirst(@NotNull ArrayList<MyQna> arrayList);

    void onUpdate(int position, @NotNull String str, int value);
}
