/*
 * Exposes one on/off flag through a Companion singleton reachable as
 * TranslationSettings.Companion; isEnabled reads the flag and setEnabled writes it.
 */
package app.translation;

import org.jetbrains.annotations.NotNull;

public interface TranslationSettings {

    @NotNull
    Companion Companion = TranslationSettings.Companion.instance;

    public final class Companion {

        static final Companion instance = new Companion();
        /**
         * The field is static, so every reference to Companion shares this one flag, and it starts
         * as true.
         */
        private static boolean enabled = true;

        private Companion() {
        }

        public static void isEnabled$annotations() {
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final void setEnabled(boolean value) {
            enabled = value;
        }
    }
}
