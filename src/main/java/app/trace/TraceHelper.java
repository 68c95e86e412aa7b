/*
 * Static pass-throughs to android.os.Trace for async trace sections and counters. A section's
 * begin and end calls must use the same name and cookie.
 */
package app.trace;

import android.os.Trace;

abstract class TraceHelper {
    public static void beginAsyncSection(String methodName, int cookie) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static void endAsyncSection(String methodName, int cookie) {
        Trace.endAsyncSection(methodName, cookie);
    }

    public static void setCounter(String counterName, int counterValue) {
        Trace.setCounter(counterName, counterValue);
    }
}
