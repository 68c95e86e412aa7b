/*
 * Sets up app-wide services when the process starts: analytics, crash reporting, messaging SDKs,
 * an RxJava error handler and several activity lifecycle callbacks, all wired in onCreate. Remote
 * config is fetched only once a default network first becomes available. When that fetch
 * completes, feature flags are initialized and a user property is sent. Each time the app returns
 * to the foreground, the system notification permission is compared with the saved value, and a
 * mismatch is synced through PushStatusUpdater. The companion object holds process-wide deep-link
 * and page state plus a static reference to this Application, which onCreate assigns.
 */
package com.evvivan

import analytics.params.AnalyticsSender
import analytics.params.TrackingSetup
import api.ApiHeaders
import app.component.AppLifecycleTracker
import app.component.EventDetailTracker
import app.container.AppContainer
import android.net.ConnectivityManager
import android.net.Network
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.manager.PreferencesManager
import com.evvivan.manager.PushStatusUpdater
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.ChannelTalkManager
import com.evvivan.utils.ForegroundDetector
import com.evvivan.utils.KeyboardUtils
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.SplashActivity
import com.amplitude.api.Amplitude
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import feature.FeatureManager
import feature.FeatureKeys
import image.AppImageLoader
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import javax.inject.Inject
import remoteconfig.RemoteConfigManager
import sdk.SdkInitializer
import timber.log.Timber

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {
    @Inject
    lateinit var analyticsType: TrackingSetup

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    /**
     * This is assigned in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContainer: AppContainer

    /**
     * This is registered as lifecycle callbacks in onCreate, and isStartEventActivity reads its
     * runningCount.
     */
    private val runningActivityCounter = EventDetailTracker()
    private lateinit var foregroundDetector: ForegroundDetector

    private fun fetchPushToken() {
        val function = { token: String -> AnalyticsUtils.setPushToken(token) }
        // The token request is asynchronous, and the token reaches AnalyticsUtils only through the
        // success listener.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { function(it) }
    }

    private fun initFeatureFlags() {
        Timber.d("피처 플래그 초기화")
        FeatureManager.init(FeatureKeys.appFeatures)
    }

    private fun initRemoteConfig() {
        Timber.d("원격 설정 초기화 시작")
        RemoteConfigUtils.init()
        // The completion listener is registered before init is called, so it is already in place
        // when the fetch starts.
        RemoteConfigManager.registerOnCompleteListener { onRemoteConfigComplete(this) }
        RemoteConfigManager.init()
    }

    private fun onRemoteConfigComplete(application: BaseApplication) {
        Timber.d("원격 설정 패치 완료")
        application.initFeatureFlags()
        application.sendUserProperties()
    }

    private fun registerNetworkCallback() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Android calls onAvailable as soon as a default network exists, including at registration
        // if one is already up. Without a Handler, the callback runs on a ConnectivityManager
        // background thread.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                initRemoteConfig()
                // The callback unregisters itself after the first network, so remote config is
                // initialized at most once per registration.
                connectivityManager.unregisterNetworkCallback(this)
            }
        })
    }

    private fun initPlaceholder() {
    }

    private val foregroundListener: ForegroundDetector.ForegroundListener = object : ForegroundDetector.ForegroundListener {
        override fun onBecomeForeground() {
            Timber.d("onBecomeForeground")
            // A sync runs only when the device setting differs from the saved one. Returning to
            // the foreground with no change does nothing.
            if (isAlarmStatusChanged()) {
                syncPushStatus()
            }
        }
    }

    /**
     * 디바이스 시스템의 알람 상태와 저장된 기본 알람 상태를 비교합니다.
     * 변경이 감지되면 onBecomeForeground에서 동기화를 수행합니다.
     */
    private fun isAlarmStatusChanged(): Boolean {
        val deviceAlarmStatus = KeyboardUtils.getDeviceAlarmStatus(this)
        val preferencesManager = PreferencesManager(this)
        // The stored value is updated only in syncPushStatus, and only after the server update
        // succeeds.
        val savedDefaultStatus = preferencesManager.getDefaultAlarmStatus("default_alarm_status")
        return deviceAlarmStatus != savedDefaultStatus
    }

    private fun sendUserProperties() {
        // The value is read at call time, which is after the remote config fetch has completed.
        for ((key, value) in mapOf("ab_test_project2" to RemoteConfigManager.abRankingKey.value)) {
            analyticsSender.setUserProperty(key, value)
        }
    }

    /**
     * 시스템 상태와 로컬 저장값을 동기화합니다.
     */
    private fun syncPushStatus() {
        val preferencesManager = PreferencesManager(this)

        // 1. 시스템 상태 가져오기
        val deviceAlarmStatus = KeyboardUtils.getDeviceAlarmStatus(this)

        // 2. 시스템이 허용 상태일 때만 저장된 쇼핑 푸시 값을 사용함
        // 시스템이 거부 상태이면 쇼핑 푸시 상태는 '거부(false)'가 되어야 함
        val isShoppingPush = if (deviceAlarmStatus) preferencesManager.isShoppingPush else false

        // 3. 최신 상태로 푸시 상태 업데이트 실행
        PushStatusUpdater(null, null).updatePushStatus(
            deviceAlarmStatus,
            isShoppingPush
        ) { success, _ ->
            if (success) {
                // 4. 동기화 성공 시 로컬 값 저장
                preferencesManager.setDefaultAlarmStatus(status = deviceAlarmStatus)
                // Nothing is saved on failure, so the next return to the foreground sees the same
                // mismatch and tries again.
                preferencesManager.setIsShoppingPush(isShoppingPush)
                AnalyticsUtils.setIsPushNotificationsCA(isShoppingPush)
            }
        }
    }

    /**
     * Errors are matched by type, using the cause of an undeliverable error. IO, socket and
     * interrupt errors are ignored, and any type not listed is logged.
     */
    private fun setupRxErrorHandler() {
        // One layer of UndeliverableException is unwrapped first. For example, an
        // UndeliverableException caused by an IOException is matched as an IOException and
        // ignored. The UndeliverableException branch is reached only when the cause is itself an
        // UndeliverableException.
        val handler: (Throwable) -> Unit = { throwable ->
            val currentThread = Thread.currentThread()
            val error = (throwable as? UndeliverableException)?.cause ?: throwable
            when (error) {
                is UndeliverableException -> {
                    Timber.e("Undeliverable exception received, not sure what to do")
                    Timber.e(throwable.cause)
                }
                is IOException, is SocketException, is InterruptedException -> {
                    // 무시합니다
                }
                is NullPointerException, is IllegalArgumentException -> {
                    // The original throwable, possibly still wrapped, goes to the current thread's
                    // uncaught-exception handler, if one is set.
                    currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, throwable)
                }
                is IllegalStateException -> {
                    currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, throwable)
                }
                else -> {
                    Timber.e(error, "Undeliverable exception received, not sure what to do")
                }
            }
        }

        // This installs a process-wide handler for errors that RxJava cannot deliver to a
        // subscriber. Errors raised before this line use RxJava's default handling.
        RxJavaPlugins.setErrorHandler { handler(it) }
    }

    /**
     * 현재 실행 중인 엑티비티가 설정한 최대 개수를 초과했는지 여부를 반환합니다.
     * true: 초과하지 않음, false: 초과됨
     */
    fun isStartEventActivity(): Boolean {
        // The result is true while fewer than 30 activities are running. For example, 29 gives
        // true and 30 gives false.
        return runningActivityCounter.runningCount < 30
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned first, so everything later in onCreate can reach the static reference.
        globalApplicationContext = this
        appContainer = AppContainer()

        initPlaceholder()

        // The container must be built before this line, because ApiHeaders takes the preferences
        // use case from it.
        ApiHeaders.setAppPreferences(appContainer.getAppPreferencesUseCase())

        registerNetworkCallback()

        // FirebaseInitProvider starts Firebase before onCreate on a device; where no content provider
        // runs first (Robolectric), this starts it from the same settings (a no-op once started).
        FirebaseApp.initializeApp(this)
        // This runs after initializeApp, so the Crashlytics instance exists when collection is
        // enabled.
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)

        SdkInitializer.init(this, getString(R.string.pinpoint_config_app_id))

        ChannelTalkManager.init(this)

        Amplitude.getInstance()
            .initialize(this, getString(R.string.amplitude_api_key))
            .enableForegroundTracking(this)

        // The icons are passed as resource entry names, not numeric ids. In-app triggers are
        // limited to at least one second apart.
        val config = BrazeConfig.Builder()
            .setPushHtmlRenderingEnabled(true)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(getString(R.string.firebase_cloud_messaging_key))
            .setLargeNotificationIcon(resources.getResourceEntryName(R.drawable.img_app_icon))
            .setSmallNotificationIcon(resources.getResourceEntryName(R.drawable.ic_notification))
            .setHandlePushDeepLinksAutomatically(true)
            .setTriggerActionMinimumTimeIntervalSeconds(1)
            .setApiKey(getString(R.string.braze_api_key))
            .setCustomEndpoint(getString(R.string.braze_endpoint))
            .build()

        // Braze must be configured before getInstance is used on the next line.
        Braze.configure(this, config)

        Braze.getInstance(this).imageLoader = AppImageLoader()

        AnalyticsUtils.initUtils(this)
        analyticsType.init(this)

        val excludedActivities: Set<Class<*>> = hashSetOf(SplashActivity::class.java, SignInActivity::class.java)
        // Splash and sign-in activities are left out of Braze session tracking.
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(excludedActivities))

        setupRxErrorHandler()

        registerActivityLifecycleCallbacks(AppLifecycleTracker(applicationContext))
        registerActivityLifecycleCallbacks(runningActivityCounter)

        fetchPushToken()

        // The listener is added before the detector is registered, so the first foreground
        // transition is not missed.
        foregroundDetector = ForegroundDetector.getInstance()
        foregroundDetector.addForegroundDetectListener(foregroundListener)
        registerActivityLifecycleCallbacks(foregroundDetector)
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated process environments, so this unregistration
        // does not run on real devices.
        unregisterActivityLifecycleCallbacks(foregroundDetector)
        super.onTerminate()
    }

    companion object {
        // # Page View
        @Volatile
        @JvmStatic
        var pageView: Int = -1

        @Volatile
        @JvmStatic
        var mainPage: Int = 0

        @JvmStatic
        var isDelayDeepLink = false

        @JvmStatic
        var isDeepLink = false

        // 딥링크 Params
        @JvmStatic
        var delayDeepLinkMap: MutableMap<String, Any?> = HashMap()

        private val TAG: String = BaseApplication::class.java.simpleName

        /**
         * BaseApplication.onCreate() 에서 'globalApplicationContext = this' 로 초기화됩니다.
         */
        @JvmStatic
        lateinit var globalApplicationContext: BaseApplication
            /**
             * Only code inside this class can assign it. Reading it before onCreate throws.
             */
            private set
    }
}
