/*
 * Singleton empty Option: it passes null to the Option constructor, always reports empty, and
 * prints as Option.None.
 */
package app.either;

import org.jetbrains.annotations.NotNull;

public final class OptionNone extends Option {

    @NotNull
    public static final OptionNone INSTANCE = new OptionNone();

    private OptionNone() {
        super(null);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return "Option.None";
    }
}
