/*
 * Receives a non-null list of strings together with an int index in one call.
 */
package app.adapter2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OptionListView {
    void setData(int index, @NotNull List<String> list);
}
