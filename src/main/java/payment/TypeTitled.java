/*
 * Contract for objects that report a non-null type title string.
 */
package payment;

import org.jetbrains.annotations.NotNull;

public interface TypeTitled {
    @NotNull
    String getTypeTitle();
}
