/*
 * Two filter modes, each carrying a nullable Boolean read through getValue: ONLY_PHOTO carries
 * TRUE and ALL carries null, so FALSE never occurs.
 */
package app.photofilter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum PhotoFilterMode {
    ONLY_PHOTO(Boolean.TRUE),
    ALL(null);

    private final Boolean value;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PhotoFilterMode(Boolean boolValue) {
        this.value = boolValue;
    }

    @Nullable
    public final Boolean getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<PhotoFilterMode> getEntries() {
        return entries;
    }
}
