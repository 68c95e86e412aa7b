/*
 * Seven header positions with no attached data. getEntries returns them in declaration order,
 * starting with EMPTY and ending with MENU.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HeaderPosition {
    EMPTY,
    DEFAULT,
    LAST,
    FIRST_EVENT,
    FIRST_ELSE,
    TIME_DEAL,
    MENU;
    
    private static final EnumEntries<HeaderPosition> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HeaderPosition> getEntries() {
        return entries;
    }
}
