/*
 * Two-constant enum whose int codes match their ordinals, FEMALE 0 and MALE 1. getEntries exposes
 * a list that is cached when the class loads.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Gender {
    FEMALE(0),
    MALE(1);
    
    private static final EnumEntries<Gender> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    @NotNull
    public static EnumEntries<Gender> getEntries() {
        return entries;
    }

    private Gender(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
