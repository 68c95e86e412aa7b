/*
 * Five product tabs with no attached data. getEntries exposes them in declaration order, from
 * PRODUCT to FOLLOW, cached when the class loads.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductTabType {
    PRODUCT,
    REVIEW,
    DETAIL,
    RECOMMEND,
    FOLLOW;
    
    private static final EnumEntries<ProductTabType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProductTabType> getEntries() {
        return entries;
    }
}
