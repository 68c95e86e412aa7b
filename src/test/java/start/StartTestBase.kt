package start

import org.junit.BeforeClass
import server.StubServer

/**
 * What the start tests share: the stand-in server, started before the app is set up.
 */
abstract class StartTestBase {
    val device = Device()

    fun screenName(): String = device.current()?.javaClass?.simpleName ?: "(none)"

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.shared()
        }
    }
}
