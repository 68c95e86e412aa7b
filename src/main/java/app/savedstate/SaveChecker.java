/*
 * Decides whether a given value can be stored in saved state.
 */
package app.savedstate;

import org.jetbrains.annotations.NotNull;

public interface SaveChecker {
   boolean canBeSaved(@NotNull Object value);
}
