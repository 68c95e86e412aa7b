package com.evvivan.firebase

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

/**
 * Target of the job scheduled for each FCM message; it does no work.
 */
class EvvivanJobService : JobService() {
    companion object {}

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        // No background work is done; the job finishes immediately.
        return false
    }

    /**
     * Returning false asks that a stopped job not be rescheduled.
     */
    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        return false
    }
}
