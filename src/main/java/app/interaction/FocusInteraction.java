package app.interaction;

/**
 * Stateless focus marker; equality falls back to object identity.
 */
public final class FocusInteraction implements Interaction {
    public static final int $stable = 0;
}
