package analytics.params

import android.app.Application

/**
 * Sets up the analytics sinks once the application exists (TrackerHub).
 */
interface TrackingSetup {
    fun init(application: Application)
}
