/*
 * Two-value enum with an immutable EnumEntries list built once from values() when the class loads.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AuthAction {
    CREATE,
    LOGIN;
    
    private static final EnumEntries<AuthAction> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AuthAction> getEntries() {
        return entries;
    }
}
