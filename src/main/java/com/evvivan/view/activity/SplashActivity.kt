package com.evvivan.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import api.PlayStoreOpener
import app.databinding.SplashLayoutBinding
import app.dialog.SplashFragment
import app.extensions.clearGlideCache
import com.evvivan.BaseApplication
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.Version
import com.evvivan.utils.UpdateChecker
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The launcher. Checks the app version with the server (offering the update when one is needed),
 * shows the cached event splash image if there is one, then opens MainActivity with the link the
 * app was opened with. When the check cannot reach the server, the retry button shows.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        /** How long the event splash image stays before the main screen opens. */
        const val EVENT_SPLASH_MILLIS = 1_500L

        private const val EVENT_SPLASH_FILE = "event_splash"
    }

    private val binding by lazy { SplashLayoutBinding.inflate(layoutInflater) }

    private val pm by lazy { PreferencesManager(this) }

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.testMessage.visibility = View.GONE
        binding.networkRetryBtn.setOnClickListener { checkVersion() }
        readDeepLink(intent)
        checkVersion()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        UpdateChecker.presenter.clear()
        super.onDestroy()
    }

    /**
     * A link the app was opened with is handed on to MainActivity. A link that carries a deferred
     * deep link (the "af_dp" parameter) is kept for MainActivity to open instead.
     */
    private fun readDeepLink(intent: Intent) {
        val data = intent.data
        BaseApplication.isDeepLink = data != null
        val deferred = data?.takeIf { it.isHierarchical }?.getQueryParameter("af_dp")
        BaseApplication.isDelayDeepLink = !deferred.isNullOrEmpty()
        if (!deferred.isNullOrEmpty()) {
            BaseApplication.delayDeepLinkMap["af_dp"] = deferred
        } else {
            BaseApplication.delayDeepLinkMap.remove("af_dp")
        }
    }

    private fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.networkRetryLayout.visibility = View.GONE
    }

    private fun showNetworkRetry() {
        binding.progressLayout.visibility = View.GONE
        binding.networkRetryLayout.visibility = View.VISIBLE
    }

    private fun checkVersion() {
        showProgress()
        UpdateChecker.versionCheck(this) { checked, data ->
            runOnUiThread { onVersionChecked(checked, data) }
        }
    }

    private fun onVersionChecked(checked: Boolean, data: Any?) {
        if (isFinishing || isDestroyed) return
        if (!checked || data !is Version.Data) {
            Timber.d("version check failed: $data")
            showNetworkRetry()
            return
        }
        if (data.needUpdate == 1) {
            val forced = data.forceUpdate == 1
            UpdateChecker.makeUpdateDialog(this, forced, function = { proceed(data) }) {
                if (forced) clearGlideCache()
                PlayStoreOpener.execute(this)
                finish()
            }.show()
        } else {
            proceed(data)
        }
    }

    /**
     * Shows the event image cached on an earlier start (if any) for a moment, refreshes the cache
     * from this answer's image, then opens the main screen.
     */
    private fun proceed(data: Version.Data) {
        val cached = pm.getSavedEventSplashCachePath()
        cacheEventSplash(data.splashImgUrl)
        if (cached.isNotBlank() && File(cached).exists()) {
            SplashFragment.newInstance(cached).show(supportFragmentManager, SplashFragment::class.java.simpleName)
            handler.postDelayed({ startMain() }, EVENT_SPLASH_MILLIS)
        } else {
            startMain()
        }
    }

    private fun cacheEventSplash(url: String) {
        val file = File(cacheDir, EVENT_SPLASH_FILE)
        val temp = File(cacheDir, "$EVENT_SPLASH_FILE.tmp")
        if (url.isBlank()) {
            file.delete()
            pm.saveEventSplashCachePath("")
            return
        }
        val app = applicationContext
        // Not tied to this screen: the download may finish after the main screen has opened.
        CoroutineScope(Dispatchers.IO).launch {
            val saved = runCatching {
                URL(url).openStream().use { input -> temp.outputStream().use { input.copyTo(it) } }
                check(temp.renameTo(file))
            }.isSuccess
            PreferencesManager(app).saveEventSplashCachePath(if (saved) file.absolutePath else "")
        }
    }

    private fun startMain() {
        if (isFinishing) return
        val main = Intent(this, MainActivity::class.java)
        intent.data?.let { main.data = it }
        intent.extras?.let { main.putExtras(it) }
        startActivity(main)
        finish()
    }
}
