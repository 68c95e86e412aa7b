/*
 * Exposes the androidx_startup string resource id as a constant assigned in a static block.
 */
package app.startup;

import com.evvivan.R;

public abstract class StartupResources {
    
    // Resource id
    public static final int androidx_startup;

    static {
        androidx_startup = R.string.androidx_startup;
    }
}
