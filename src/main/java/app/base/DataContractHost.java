package app.base;

import org.jetbrains.annotations.Nullable;

public interface DataContractHost {
    /**
     * The listener is nullable in both getter and setter, so callers must handle null.
     */
    @Nullable
    Object getMDataContractListener();

    void onSaveData();

    void setMDataContractListener(@Nullable Object listener);
}
