/*
 * Single-constant enum whose only member, SWIPE, carries int code 2 from getValue even though its
 * ordinal is 0. getEntries returns a one-element list cached when the class loads.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SingleSwipeLayout {
    SWIPE(2);
    
    private static final EnumEntries<SingleSwipeLayout> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    @NotNull
    public static EnumEntries<SingleSwipeLayout> getEntries() {
        return entries;
    }

    private SingleSwipeLayout(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
