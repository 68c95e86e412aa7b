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

/** The start-up remote-config step of BaseApplication, against the Remote Config stand-in and its console's values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigStartTest {

    @Test
    fun fetchCompletesOnceWithTheConsoleValuesOverTheLocalDefaults() {
        RemoteConfigUtils.init()
        var completed = 0
        RemoteConfigManager.registerOnCompleteListener { completed++ }
        RemoteConfigManager.init()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, completed)
        // the console's values (stubs/server/data/remote-config.json) are active for both readers
        assertEquals(2000L, RemoteConfigManager.recommenderPoint.value)
        assertEquals(1000L, RemoteConfigUtils.recommendeePoint)
        assertEquals("https://forms.example/evvivan-partnership", RemoteConfigManager.partnershipInquiryUrl.value)
        // a key the console does not hold reads the local default (review_write_min_count), else the static default
        assertEquals(20, RemoteConfigManager.reviewWriteMinCount.value)
        assertEquals(20, RemoteConfigUtils.reviewWriteMinCount)
        assertEquals("", RemoteConfigManager.abRankingKey.value)
        assertEquals(emptyList<String>(), RemoteConfigManager.additionalBenefits.value)
    }
}
