/*
 * Converts a value to saveable form using a SaveChecker, and converts it back.
 */
package app.savedstate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StateSaver {
   @Nullable
   Object restore(@NotNull Object value);

   @Nullable
   Object save(@NotNull SaveChecker saveChecker, Object value);
}
