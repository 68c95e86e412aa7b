/*
 * Wraps the Firebase Remote Config instance and republishes selected parameters as read-only
 * StateFlows that start from local defaults. init() fetches and activates, and on success
 * refreshAll() copies every key into its flow, then the registered completion callback runs, and
 * only then is a realtime update listener attached. Later server changes re-activate, refresh
 * everything again and call the same callback. JSON-valued keys are parsed with Gson or JsonParser
 * and fall back to a default object when the string is empty or parsing throws. A failed first
 * fetch is only logged, which leaves the defaults in place and attaches no realtime listener.
 */
package remoteconfig

import com.evvivan.remote_config.model.Benefit
import com.evvivan.remote_config.model.ImageSearch
import com.evvivan.remote_config.model.OldRanking
import com.evvivan.remote_config.model.Referral
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber.Forest

object RemoteConfigManager {

	/**
	 * Lazy, so Firebase.remoteConfig is first obtained on the first getRemoteConfig() call and not
	 * when this object is initialized.
	 */
	private val remoteConfigLazy = lazy { createRemoteConfig() }

	/**
	 * Assigned on each successful fetch completion and never removed here.
	 */
	private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null

	/**
	 * Holds a single callback, so a later registration replaces the earlier one; register before
	 * the first fetch completes to hear the initial refresh.
	 */
	private var onCompleteListener: () -> Unit = {}

	private val benefitState = MutableStateFlow(Benefit())
	val benefit = benefitState.asStateFlow()

	private val referralState = MutableStateFlow(Referral())
	val referral = referralState.asStateFlow()

	private val recommenderPointState = MutableStateFlow(0L)
	val recommenderPoint = recommenderPointState.asStateFlow()

	private val recommendeePointState = MutableStateFlow(0L)
	val recommendeePoint = recommendeePointState.asStateFlow()

	private val csCallNumberState = MutableStateFlow("")
	val csCallNumber = csCallNumberState.asStateFlow()

	private val eventReviewGuideIdState = MutableStateFlow(0L)
	val eventReviewGuideId = eventReviewGuideIdState.asStateFlow()

	private val searchPlaceholderState = MutableStateFlow("궁금한 주얼리를 검색해보세요!")
	val searchPlaceholder = searchPlaceholderState.asStateFlow()

	private val reviewPlaceholderState = MutableStateFlow("내용을 입력해 주세요.")
	val reviewPlaceholder = reviewPlaceholderState.asStateFlow()

	private val reviewWriteMinCountState = MutableStateFlow(0)
	val reviewWriteMinCount = reviewWriteMinCountState.asStateFlow()

	/**
	 * Unlike the flow-backed values, this is read live from the active config on every access, so
	 * it changes as soon as an activation happens.
	 */
	val editReviewPoint: Long
		get() = getRemoteConfig().getLong("edit_review_point")

	private val partnershipInquiryUrlState = MutableStateFlow("")
	val partnershipInquiryUrl = partnershipInquiryUrlState.asStateFlow()

	private val additionalBenefitsState = MutableStateFlow<List<String>>(listOf())
	val additionalBenefits = additionalBenefitsState.asStateFlow()

	private val oldRankingState = MutableStateFlow(OldRanking())
	val oldRanking = oldRankingState.asStateFlow()

	private val releaseState = MutableStateFlow("")
	val release = releaseState.asStateFlow()

	private val imageSearchState = MutableStateFlow(ImageSearch())
	val imageSearch = imageSearchState.asStateFlow()

	/**
	 * A/B 테스트를 위한 랭킹 키
	 */
	private val abRankingKeyState = MutableStateFlow("")
	val abRankingKey = abRankingKeyState.asStateFlow()

	/**
	 * Each call starts another fetch, and each successful completion adds another realtime
	 * listener, overwriting the stored registration.
	 */
	fun init() {
		getRemoteConfig().fetchAndActivate()
			.addOnCompleteListener(::onFetchComplete)
	}

	// 우선 전체 초기화 후 실시간 업데이트 적용
	private fun registerConfigUpdateListener() {
		configUpdateRegistration = getRemoteConfig().addOnConfigUpdateListener(RealtimeConfigUpdateListener())
	}

	fun registerOnCompleteListener(listener: () -> Unit) {
		onCompleteListener = listener
	}

	private class RealtimeConfigUpdateListener : ConfigUpdateListener {

		override fun onUpdate(configUpdate: ConfigUpdate) {
			Forest.i("원격 설정 실시간 업데이트 성공")
			// Fetched realtime changes are not visible until activate(); the completion handler
			// refreshes and notifies whether or not activation succeeded.
			getRemoteConfig().activate().addOnCompleteListener(::onActivateComplete)
		}

		override fun onError(error: FirebaseRemoteConfigException) {
			Forest.i("원격 설정 실시간 업데이트 실패: ${error.localizedMessage}")
		}

		/**
		 * Runs refreshAll before the callback so the listener sees the new flow values.
		 */
		private fun onActivateComplete(it: Task<Boolean>) {
			refreshAll()
			onCompleteListener.invoke()
		}
	}

	private fun refreshAll() {
		Forest.i("원격 설정 업데이트")
		// An empty "benefit" string turns into null at takeIf and yields Benefit(). Malformed JSON
		// throws, and the catch also gives Benefit().
		benefitState.value = try {
			getRemoteConfig().getString("benefit")
				.takeIf { it.isNotEmpty() }
				?.also { logConfigValue("benefit", it) }
				?.let { json ->
					Gson().fromJson(json, Benefit::class.java)
				} ?: Benefit()
		} catch (e: Exception) {
			Benefit()
		}
		referralState.value = try {
			getRemoteConfig().getString("referral")
				.takeIf { it.isNotEmpty() }
				?.also { logConfigValue("referral", it) }
				?.let { json ->
					Gson().fromJson(json, Referral::class.java)
				} ?: Referral()
		} catch (e: Exception) {
			Referral()
		}
		imageSearchState.value = try {
			getRemoteConfig().getString("image_search")
				.takeIf { it.isNotEmpty() }
				?.also { logConfigValue("image_search", it) }
				?.let { json -> Gson().fromJson(json, ImageSearch::class.java) } ?: ImageSearch()
		} catch (e: Exception) {
			ImageSearch()
		}
		recommenderPointState.value = getRemoteConfig().getLong("referral_recommender_point")
		recommendeePointState.value = getRemoteConfig().getLong("referral_recommendee_point")
		eventReviewGuideIdState.value = getRemoteConfig().getLong("event_review_guide_id")
		// The config Long is narrowed with toInt(), so values outside the Int range wrap.
		reviewWriteMinCountState.value = getRemoteConfig().getLong("review_write_min_count").toInt()
		partnershipInquiryUrlState.value = getRemoteConfig().getString("partnership_inquiry_url")
		// These plain strings overwrite the built-in placeholders with whatever the active config
		// holds, including an empty string when the key is absent.
		searchPlaceholderState.value = getRemoteConfig().getString("search_placeholder")
		reviewPlaceholderState.value = getRemoteConfig().getString("review_placeholder")
		csCallNumberState.value = getRemoteConfig().getString("cs_call_number")
		// All four helpers run after the values above, on every refresh.
		loadAdditionalBenefits()
		loadOldRanking()
		loadRelease()
		loadAbRankingKey()
	}

	private fun loadAdditionalBenefits() {
		additionalBenefitsState.value = try {
			// Expects a JSON array of objects that each have a string "contents". For example,
			// [{"contents":"A"},{"contents":"B"}] becomes ["A","B"]. An empty string or an element
			// without "contents" throws, and the whole list becomes empty.
			getRemoteConfig().getString("additional_benefits")
				.let { jsonString -> JsonParser.parseString(jsonString).asJsonArray }
				.map { element -> element.asJsonObject["contents"].asString }
		} catch (e: Exception) {
			emptyList()
		}
	}

	private fun loadOldRanking() {
		oldRankingState.value = try {
			getRemoteConfig().getString("home_ranking_widget_prototype")
				.takeIf { it.isNotEmpty() }
				?.also { logConfigValue("home_ranking_widget_prototype", it) }
				?.let { json ->
					Gson().fromJson(json, OldRanking::class.java)
				} ?: OldRanking()
		} catch (e: Exception) {
			OldRanking()
		}
	}

	private fun loadRelease() {
		// Published as-is, with no parsing or fallback.
		val value = getRemoteConfig().getString("release_android")
		logConfigValue("release_android", value)
		releaseState.value = value
	}

	private fun loadAbRankingKey() {
		val value = getRemoteConfig().getString("ab_ranking_key")
		logConfigValue("ab_ranking_key", value)
		abRankingKeyState.value = value
	}

	/**
	 * The order is deliberate: flows are refreshed before the callback, and the realtime listener
	 * is attached only once the initial values are in place.
	 */
	private fun onFetchComplete(it: Task<Boolean>) {
		if (it.isSuccessful) {
			Forest.i("원격 설정 패치 및 활성화 성공")
			refreshAll()
			onCompleteListener.invoke()
			registerConfigUpdateListener()
		} else {
			Forest.e("원격 설정 패치 및 활성화 실패")
		}
	}

	private fun logConfigValue(key: String, value: String) {
		Forest.i("원격 설정 값 $key: $value")
	}

	private fun getRemoteConfig() = remoteConfigLazy.value

	private fun createRemoteConfig() =
		Firebase.remoteConfig
}
