/*
 * Callbacks a host invokes when its activity pauses and when it resumes.
 */
package app.brand.data;

public interface ActivityLifecycleListener {
    void onPauseActivity();
    void onResumeActivity();
}
