/*
 * Singleton placeholder with a private constructor; its only behavior is a fixed toString label.
 */
package request.state;

import org.jetbrains.annotations.NotNull;

public final class NullRequestData {
    @NotNull
    public static final NullRequestData INSTANCE = new NullRequestData();

    private NullRequestData() {
    }

    @Override
    @NotNull
    public String toString() {
        return "coil.request.NullRequestData";
    }
}
