// Stand-in for Firebase JobDispatcher's JobParameters (com.firebase:firebase-jobdispatcher): what a job is.
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();

    String getService();
}
