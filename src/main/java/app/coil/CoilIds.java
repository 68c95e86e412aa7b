/*
 * Republishes R.id.coil_request_manager as a constant assigned once when the class loads.
 */
package app.coil;

import com.evvivan.R;

public abstract class CoilIds {
    public static final int coil_request_manager;

    static {
        coil_request_manager = R.id.coil_request_manager;
    }
}
