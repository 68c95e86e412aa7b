/*
 * Holder of inquiry items with a raw model list. onFirst receives an initial batch, onMore a
 * further batch, and onAdd a single non-null Inquire.
 */
package app.adapter2;

import com.evvivan.model.Inquire;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.brand.data.ModelListHolder;

public interface InquireView extends ModelListHolder {
    @Override
    @NotNull
    List getModelList();

    void onAdd(@NotNull Inquire inquire);

    void onFirst(@NotNull ArrayList<Inquire> arrayList);

    void onMore(@NotNull ArrayList<Inquire> arrayList);
}
