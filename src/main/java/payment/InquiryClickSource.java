/*
 * Single-constant enum that maps WRITE_INQUIRY to a fixed string key, returned by getValue. The
 * entries list is built once from values() and shared by every call.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InquiryClickSource {
    WRITE_INQUIRY("brandinquiryList_write_inquiry");
    
    private static final EnumEntries<InquiryClickSource> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    @NotNull
    public static EnumEntries<InquiryClickSource> getEntries() {
        return entries;
    }

    private InquiryClickSource(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
