/*
 * Direction of a cart quantity change, add or subtract, with Kotlin's EnumEntries view of its
 * constants.
 */
package app.cart2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum QuantityAction {
    ADD,  SUBTRACT;

    @NotNull
    private static final EnumEntries<QuantityAction> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<QuantityAction> getEntries() {
        return entries;
    }
}
