package app.coil;

/**
 * Holds one resource ID constant, assigned once when the class loads.
 */
public abstract class CoilIds {
    public static final int coil_request_manager;

    static {
        coil_request_manager = 2131362756;
    }
}
