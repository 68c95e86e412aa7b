// Stand-in for Firebase JobDispatcher's GooglePlayDriver (com.firebase:firebase-jobdispatcher). Google Play
// services does not run the job here: the driver runs it at once, on the caller's thread, through the job
// service's onStartJob (a service that returns true there, meaning "work still going on", is left to finish).
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver {
    public GooglePlayDriver(Context context) {
    }

    int schedule(Job job) {
        try {
            JobService service = job.getServiceClass().getDeclaredConstructor().newInstance();
            service.onStartJob(job);
            return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
        } catch (ReflectiveOperationException e) {
            return FirebaseJobDispatcher.SCHEDULE_RESULT_UNKNOWN_ERROR;
        }
    }
}
