/*
 * Passes the throwable to i2.s_2.NonFatal and returns its answer unchanged.
 */
package app.either;

import org.jetbrains.annotations.NotNull;

public abstract class NonFatalUtils {
    public static final boolean NonFatal(@NotNull Throwable throwable) {
        return i2.s_2.NonFatal(throwable);
    }
}
