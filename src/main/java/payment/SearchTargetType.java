/*
 * Three search targets, PRODUCT, BRAND and REVIEW, carrying no data. getEntries returns a list
 * cached once when the class loads.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SearchTargetType {
    PRODUCT,
    BRAND,
    REVIEW;
    
    private static final EnumEntries<SearchTargetType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SearchTargetType> getEntries() {
        return entries;
    }
}
