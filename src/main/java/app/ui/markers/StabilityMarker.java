/*
 * Holds one shared, stateless instance; the private constructor allows no others.
 */
package app.ui.markers;

import org.jetbrains.annotations.NotNull;

public final class StabilityMarker {

    @NotNull
    public static final StabilityMarker INSTANCE = new StabilityMarker();

    public static final int $stable = 0;

    private StabilityMarker() {
    }
}
