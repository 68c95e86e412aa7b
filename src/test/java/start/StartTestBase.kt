package start

import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import com.bumptech.glide.Glide
import server.StubServer

/**
 * What the start tests share: the stand-in server, started before the app is set up.
 */
abstract class StartTestBase {
    val device = Device()

    fun screenName(): String = device.current()?.javaClass?.simpleName ?: "(none)"

    /** Each test starts from the seeds' data, whatever the tests before it changed on the server. */
    @Before
    fun resetServer() = StubServer.shared().reset()

    /**
     * What the test left open is closed, so a late answer to it shows nothing in the next test. Glide
     * outlives the test's application: Robolectric drops the main thread's queue after each test, so a
     * load whose answer was still queued would stay open in Glide and hold every later load of that url.
     */
    @After
    fun closeApp() {
        device.close()
        Glide.tearDown()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The device's runtime has a default handler for uncaught exceptions; the test JVM has none,
            // and Crashlytics would then end the JVM. Print them instead.
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e"); e.printStackTrace() }
            StubServer.shared()
        }
    }
}
