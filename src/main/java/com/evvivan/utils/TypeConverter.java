/*
 * Converts between booleans and the integers 0 and 1.
 */
package com.evvivan.utils;

import org.jetbrains.annotations.NotNull;

public final class TypeConverter {

    public static final int $stable = 0;

    @NotNull
    public static final TypeConverter INSTANCE = new TypeConverter();

    private TypeConverter() {

    }

    public final int getIntTypeConversionByBoolean(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * Only exactly 1 gives true; 2 or -1 give false.
     */
    public final boolean getBooleanTypeConversionByInt(int value) {
        return value != 0 && value == 1;
    }
}
