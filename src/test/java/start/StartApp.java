package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs {@link StartSession} in this JVM so that the session keeps standard
 * input. Point the app at the stand-in server with -Devvivan.server=http://127.0.0.1:PORT.
 */
public final class StartApp {
    private StartApp() {}

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        if (System.getProperty("evvivan.server") == null) {
            System.out.println("(evvivan.server is not set: the app will call its own hosts)");
        }
        Result result = new JUnitCore().run(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
