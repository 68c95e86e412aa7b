/*
 * Reads app settings from Firebase Remote Config through one lazily obtained instance. init sets a
 * minimum fetch interval and an in-app default for the review minimum, then fetches and activates,
 * logging only the outcome. Each property reads the active value on every access, so values
 * activated after init show up without recreating anything. Before activation the getters return
 * the defaults set here or the SDK's static defaults.
 */
package com.evvivan.config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.json.JSONArray
import timber.log.Timber

@Deprecated("변경되거나 추가되는 값은 com.evvivan.remote_config.EvvivanRemoteConfig 에 정의합니다.")
object RemoteConfigUtils {
    private const val EVENT_REVIEW_GUIDE_ID = "event_review_guide_id"
    private const val REFERRAL_RECOMMENDER_POINT = "referral_recommender_point"
    private const val REFERRAL_RECOMMENDEE_POINT = "referral_recommendee_point"
    private const val SEARCH_PLACEHOLDER = "search_placeholder"
    private const val REVIEW_WRITE_MIN_COUNT = "review_write_min_count"
    private const val REVIEW_PLACEHOLDER = "review_placeholder"
    private const val CS_CALL_NUMBER = "cs_call_number"
    private const val ADDITIONAL_BENEFITS = "additional_benefits"
    private const val PARTNERSHIP_INQUIRY_URL = "partnership_inquiry_url"

    private const val INTERVAL_DEBUG = 600L
    private const val INTERVAL_RELEASE = 3600L

    private val remoteConfig by lazy { Firebase.remoteConfig }

    /**
     * FirebaseRemoteConfig 수신 변경되거나 추가되는 값은 [com.evvivan.remote_config.EvvivanRemoteConfig] 에 정의합니다.
     */
    fun init() {
        // Set to 3600 seconds, so fetches within an hour of the last successful one are served
        // from the cache.
        val fetchInterval = INTERVAL_RELEASE
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = fetchInterval
        }

        // Only the review minimum has an in-app default, 20; every other key falls back to the
        // SDK's static defaults.
        val remoteConfigDefaults = mapOf(
            REVIEW_WRITE_MIN_COUNT to 20
        )

        with(remoteConfig) {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(remoteConfigDefaults)
            // Runs asynchronously, so init returns before new values are active; a failure is only
            // logged and the earlier values stay in effect.
            fetchAndActivate().addOnCompleteListener { task ->
                if(task.isSuccessful) {
                    Timber.d("Fetch and activate succeeded")
                } else {
                    Timber.d("Fetch Failed")
                }
            }
        }
    }

    val recommenderPoint get() = remoteConfig.getLong(REFERRAL_RECOMMENDER_POINT)

    val recommendeePoint get() = remoteConfig.getLong(REFERRAL_RECOMMENDEE_POINT)

    val eventReviewGuideId get() = remoteConfig.getLong(EVENT_REVIEW_GUIDE_ID)

    private val searchPlaceHolder: String get() = remoteConfig.getString(SEARCH_PLACEHOLDER)

    val reviewPlaceholder: String get() = remoteConfig.getString(REVIEW_PLACEHOLDER)

    /**
     * Stored as a long and narrowed to Int; with only the in-app default active this gives 20.
     */
    val reviewWriteMinCount get() = remoteConfig.getLong(REVIEW_WRITE_MIN_COUNT).toInt()

    val cSNumber: String get() = remoteConfig.getString(CS_CALL_NUMBER)

    /**
     * Expects a JSON array of objects that each hold a contents string, e.g.
     * [{"contents":"A"},{"contents":"B"}] gives ["A","B"]; any parse error returns an empty list
     * rather than a partial one.
     */
    val additionalBenefits: List<String> get() = try {
        val jsonArray = JSONArray(remoteConfig.getString(ADDITIONAL_BENEFITS))
        (0 until jsonArray.length()).mapNotNull { jsonArray.getJSONObject(it) }.map { it.getString("contents") }
    } catch (ex: Exception) {
        listOf()
    }

    val partnershipInquiryUrl: String get() = remoteConfig.getString(PARTNERSHIP_INQUIRY_URL)

    fun getSearchPlaceHolderText(defaultString: String): String {
        val placeHolder = searchPlaceHolder
        // A blank remote value makes the method return the caller's default instead.
        return if (placeHolder.isNotEmpty()) placeHolder else defaultString
    }
}
