package remoteconfig

import android.app.Application
import android.os.Looper
import com.evvivan.config.RemoteConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start-up remote-config step of BaseApplication, against the Remote Config stand-in (no server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigStartTest {

    @Test
    fun fetchCompletesOnceWithTheLocalDefaults() {
        RemoteConfigUtils.init()
        var completed = 0
        RemoteConfigManager.registerOnCompleteListener { completed++ }
        RemoteConfigManager.init()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, completed)
        // Only review_write_min_count has a local default; every other key reads the static default.
        assertEquals(20, RemoteConfigManager.reviewWriteMinCount.value)
        assertEquals(20, RemoteConfigUtils.reviewWriteMinCount)
        assertEquals("", RemoteConfigManager.abRankingKey.value)
        assertEquals(0L, RemoteConfigManager.recommenderPoint.value)
        assertEquals(emptyList<String>(), RemoteConfigManager.additionalBenefits.value)
        assertEquals("기본", RemoteConfigUtils.getSearchPlaceHolderText("기본"))
    }
}
