/*
 * Keeps the app's local settings in one private SharedPreferences file: the signed-in user's
 * fields, on/off flags, timestamps, an ad id and a JSON list of recent search keywords. Many
 * setters write through one shared editor and commit at once. Others open a fresh edit block for
 * each write. Because the shared editor keeps any uncommitted puts, each method that uses it ends
 * with commit or apply. Login state depends on whether a user key is stored, and loginState turns
 * changes to that key into a flow of booleans.
 */
package com.evvivan.manager

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import com.evvivan.model.SearchKeyword
import com.evvivan.model.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.session2.LoginStateSource

class PreferencesManager @JvmOverloads constructor(ctx: Context, private val prefsFileName: String = "ctx.packageName") : LoginStateSource {
    companion object {
        const val KEY_USERKEY = "userKey"
        const val KEY_USER_ID = "userId"
        const val KEY_LOGIN_TYPE = "loginType"
        const val KEY_EMAIL = "email"
        const val KEY_NAME = "name"
        const val KEY_PHONE = "phone"
        const val KEY_SMS_PUSH = "smsPush"
        const val KEY_EMAIL_RECEIVE = "emailReceive"
        const val KEY_SHOPPING_PUSH = "isPush"
        const val KEY_COUPON_CODE = "couponCode"
        const val KEY_LIKE_COUNT = "likeCount"
        const val KEY_TEXTURE_MAX_SIZE = "texture_max_size"
        const val KEY_TAG_DETAIL_VIEW_MODE = "key_tag_detail_view_mode"
        const val KEY_UPDATABLE = "updatable"
        const val KEY_ADID = "google_adid"
        const val KEY_DEVICE_STATUS = "device_status"
        const val KEY_NEW_SIGNUP_USER = "new_signup_user"
        const val KEY_FIRST_ORDER_COMPLETED = "first_order_completed"
        const val KEY_FIRST_REVIEW_ENROLLMENT_TIME = "first_review_enrollment_time"
        const val KEY_ENTER_BACKGROUND = "enter_background"
        const val KEY_INVITE_REFERRAL_CODE = "invite_referral_code"
        const val KEY_EVENT_SPLASH_CACHE_PATH = "event_splash_cache_path"
        const val SEARCH_HISTORY_DATA_KEY = "recently_keyword_list"
        const val KEY_DEFAULT_ALARM_STATUS = "default_alarm_status"

        /**
         * Largest list size putSearchList keeps; adding a new keyword at this size drops the
         * oldest entry first.
         */
        const val searchHistoryLimit = 20
    }

    private val preferences: SharedPreferences = ctx.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
    /**
     * One editor is reused by many methods. Puts left on it without a commit would be written by
     * whichever method commits next, so each method that uses it commits or applies at the end.
     */
    private val editor: SharedPreferences.Editor = preferences.edit()

    /**
     * Resets the user fields to the same defaults getUser falls back to, so afterwards the read
     * user has a null key and ids of -1, and isLogin returns false. Putting a null string removes
     * that key. Both receive flags go back to true, and the commit is synchronous.
     */
    fun removeUser() {
        editor.putString(KEY_USERKEY, null)
        editor.putInt(KEY_USER_ID, -1)
        editor.putInt(KEY_LOGIN_TYPE, -1)
        editor.putString(KEY_EMAIL, "")
        editor.putString(KEY_NAME, "")
        editor.putString(KEY_PHONE, "")
        editor.putBoolean(KEY_SMS_PUSH, true)
        editor.putBoolean(KEY_EMAIL_RECEIVE, true)
        editor.putInt(KEY_LIKE_COUNT, 0)
        editor.commit()
    }

    /**
     * Writes the user's fields in one synchronous commit, and a null user throws before any put.
     * Receive flags are stored as booleans, so an smsReceive of 1 becomes true and any other
     * value, such as 2, becomes false. Login type is not written here; setLoginType stores it.
     */
    fun setUser(user: User?) {
        editor.putString(KEY_USERKEY, user!!.userKey)
        editor.putInt(KEY_USER_ID, user.userId)
        editor.putString(KEY_EMAIL, user.email)
        editor.putString(KEY_NAME, user.name)
        editor.putString(KEY_PHONE, user.cellPhone)
        editor.putBoolean(KEY_SMS_PUSH, user.smsReceive == 1)
        editor.putBoolean(KEY_EMAIL_RECEIVE, user.emailReceive == 1)
        editor.putInt(KEY_LIKE_COUNT, user.likeCount)
        editor.putInt(KEY_NEW_SIGNUP_USER, user.joinCode)
        editor.commit()
    }

    /**
     * The stored user, as a property for the callers that read or assign it so.
     */
    @get:JvmName("userValue")
    @set:JvmName("assignUser")
    var user: User
        get() = getUser()
        set(value) = setUser(value)

    /**
     * Rebuilds a User from stored values, using the same defaults removeUser writes, so an empty
     * file gives a user with a null key and userId -1. Boolean flags come back as 1 or 0, so an
     * smsReceive of 2 passed to setUser reads back as 0.
     */
    fun getUser(): User {
        val preferences: SharedPreferences = preferences
        val userKey: String? = preferences.getString(KEY_USERKEY, null)
        val userId: Int = preferences.getInt(KEY_USER_ID, -1)
        val loginType: Int = preferences.getInt(KEY_LOGIN_TYPE, -1)
        val email: String = preferences.getString(KEY_EMAIL, "") ?: ""
        val name: String = preferences.getString(KEY_NAME, "") ?: ""
        val phone: String = preferences.getString(KEY_PHONE, "") ?: ""
        val smsReceive = if (preferences.getBoolean(KEY_SMS_PUSH, true)) 1 else 0

        val emailReceive: Int =
            if (preferences.getBoolean(KEY_EMAIL_RECEIVE, true)) 1 else 0
        val likeCount: Int = preferences.getInt(KEY_LIKE_COUNT, 0)
        return User(
            userKey = userKey,
            userId = userId,
            loginType = loginType,
            name = name,
            email = email,
            cellPhone = phone,
            smsReceive = smsReceive,
            emailReceive = emailReceive,
            likeCount = likeCount,
        )
    }

    fun setCouponCode(couponCode: String) {
        editor.putString(KEY_COUPON_CODE, couponCode)
        editor.commit()
    }

    fun setTextureMaxSize(size: Int) {
        editor.putInt(KEY_TEXTURE_MAX_SIZE, size)
        editor.commit()
    }

    fun saveTagDetailViewMode(viewMode: Int) {
        preferences.edit {
            putInt(KEY_TAG_DETAIL_VIEW_MODE, viewMode)
        }
    }

    fun loadTagDetailViewMode(): Int {
        return preferences.getInt(KEY_TAG_DETAIL_VIEW_MODE, 12 + 10)
    }

    fun setIsShoppingPush(isPush: Boolean) {
        editor.putBoolean(KEY_SHOPPING_PUSH, isPush)
        editor.commit()
    }

    fun setLoginType(loginType: Int) {
        editor.putInt(KEY_LOGIN_TYPE, loginType)
        editor.commit()
    }

    var isShoppingPush: Boolean
        get() = preferences.getBoolean(KEY_SHOPPING_PUSH, false)
        set(value) = setIsShoppingPush(value)

    /**
     * Counts as logged in only when a user key is stored and is not blank, so a key made only of
     * spaces reads as logged out.
     */
    override fun isLogin(): Boolean {
        val user = getUser()
        return !user.userKey.isNullOrBlank()
    }

    /**
     * Returns an empty string when no key is stored, so callers never get null.
     */
    override val userKey: String get() = getUser().userKey ?: ""

    // Emits the current login state and again whenever the stored user key changes.
    override suspend fun loginState(): Flow<Boolean> =
            channelFlow {
                    // Sends the state at collection time before the listener exists, so a
                    // collector gets a value without waiting for a change.
                    trySend(isLogin())
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when(key) {
                // Only changes to the user key produce a new value, and other keys such as email
                // are ignored. The send is launched in the flow's scope rather than run inside the
                // listener.
                KEY_USERKEY -> launch {
                    trySend(isLogin())
                }
            }
        }
                preferences.registerOnSharedPreferenceChangeListener(listener)
                // Keeps the flow open until the collector cancels, then unregisters so the
                // preferences stop holding this listener.
                awaitClose {
                    preferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }.flowOn(Dispatchers.IO)

    /**
     * Builds a new mutable list on each call. A missing or empty entry gives an empty list;
     * otherwise Gson parses the stored JSON.
     */
    fun getRecentlyList(): ArrayList<SearchKeyword> {
        val jsonString = preferences.getString(SEARCH_HISTORY_DATA_KEY, "")
        if (jsonString == null || jsonString.isEmpty()) return arrayListOf()

        val type = object : TypeToken<ArrayList<SearchKeyword>>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    /**
     * Keeps the list oldest first. A repeated keyword moves to the end with a new time, and the
     * size stays the same. A new keyword at the limit drops index 0 first, so with 20 stored, the
     * oldest goes and 20 remain. Returns the saved item.
     */
    fun putSearchList(keyword: String): SearchKeyword {
        val keywordItem = SearchKeyword(keyword, System.currentTimeMillis())
        val recentlyList = getRecentlyList()

        val containsItem = recentlyList.find { it.keyword == keyword }
        if (containsItem != null) {
            recentlyList.removeAt(recentlyList.indexOf(containsItem))
        } else {
            if (recentlyList.size >= searchHistoryLimit) {
                recentlyList.removeAt(0)
            }
        }
        recentlyList.add(keywordItem)
        preferences.edit {
            putString(SEARCH_HISTORY_DATA_KEY, Gson().toJson(recentlyList))
        }
        return keywordItem
    }

    /**
     * Matches by SearchKeyword equality rather than by keyword text, so the argument should come
     * from getRecentlyList. Returns false and writes nothing when no entry matches.
     */
    fun removeSearchKeyword(keyword: SearchKeyword): Boolean {
        val recentlyList = getRecentlyList()
        val containsItem = recentlyList.find { it == keyword }
        if (containsItem != null) {
            recentlyList.removeAt(recentlyList.indexOf(containsItem))
            preferences.edit {
                putString(SEARCH_HISTORY_DATA_KEY, Gson().toJson(recentlyList))
            }
            return true
        }
        return false
    }

    fun removeAllSearchKeyword() {
        preferences.edit {
            remove(SEARCH_HISTORY_DATA_KEY)
        }
    }

    /**
     * Returns the preferences file name, not a user's name.
     */
    fun getName(): String {
        return prefsFileName
    }

    fun setIsFirst(isFirst: Boolean) {
        editor.putBoolean("isFirst", isFirst)
        editor.commit()
    }

    /**
     * Reads true until setIsFirst(false) has been stored.
     */
    fun isFirst(): Boolean = preferences.getBoolean("isFirst", true)

    /**
     * Written with apply, so the disk write finishes in the background.
     */
    fun seenImageSearchOnboarding() {
        editor.putBoolean("hasSeenImageSearchOnboarding", true)
        editor.apply()
    }

    fun hasSeenImageSearchOnboarding(): Boolean {
        return preferences.getBoolean("hasSeenImageSearchOnboarding", false)
    }

    val couponCode: String get() = preferences.getString(KEY_COUPON_CODE, "") ?: ""

    val textureMaxSize: Int get() = preferences.getInt(KEY_TEXTURE_MAX_SIZE, 0)

    val isUpdatableApp: Boolean get() = preferences.getBoolean(KEY_UPDATABLE, false)

    /**
     * The uuid for LoginStateSource is the stored ad id, or an empty string when none is set.
     */
    override val uuid: String get() = getADID()

    fun getADID(): String {
        return preferences.getString(KEY_ADID, "") ?: ""
    }

    var ADID: String
        @JvmName("adid") get() = getADID()
        @JvmName("adid") set(value) = setADID(value)

    fun setADID(adid: String) {
        // Uses commit so the id is on disk when the call returns.
        preferences.edit(commit = true) { putString(KEY_ADID, adid) }
    }

    fun setUpdatableApp(isUpdatable: Boolean) {
        editor.putBoolean(KEY_UPDATABLE, isUpdatable)
        editor.commit()
    }

    fun isFirstOrderCompleted(): Boolean {
        return preferences.getBoolean(KEY_FIRST_ORDER_COMPLETED, false)
    }

    fun setFirstOrderCompleted() {
        preferences.edit { putBoolean(KEY_FIRST_ORDER_COMPLETED, true) }
    }

    fun getFirstReviewEnrollmentTime(): Long {
        return preferences.getLong(KEY_FIRST_REVIEW_ENROLLMENT_TIME, 0L)
    }

    fun setFirstReviewEnrollmentTime() {
        preferences.edit { putLong(KEY_FIRST_REVIEW_ENROLLMENT_TIME, System.currentTimeMillis()) }
    }

    fun setEnterBackground() {
        // The inner commit writes synchronously, and edit then applies the same editor again.
        preferences.edit { putLong(KEY_ENTER_BACKGROUND, System.currentTimeMillis()).commit() }
    }

    val enterBackground: Long get() = preferences.getLong(KEY_ENTER_BACKGROUND, 0L)

    fun resetEnterBackground() {
        // Stores 0, the same value enterBackground reads when nothing was ever set.
        preferences.edit { putLong(KEY_ENTER_BACKGROUND, 0L).commit() }
    }

    fun setReferralCode(referralCode: String) {
        editor.putString(KEY_INVITE_REFERRAL_CODE, referralCode)
        editor.commit()
    }

    val referralCode: String get() = preferences.getString(KEY_INVITE_REFERRAL_CODE, "") ?: ""

    fun saveEventSplashCachePath(path: String) {
        preferences.edit { putString(KEY_EVENT_SPLASH_CACHE_PATH, path) }
    }

    fun getSavedEventSplashCachePath(): String {
        return preferences.getString(KEY_EVENT_SPLASH_CACHE_PATH, "") ?: ""
    }

    /**
     * type is the preference key, so these two methods can also hold flags under other keys.
     */
    fun setDefaultAlarmStatus(type: String = KEY_DEFAULT_ALARM_STATUS,status: Boolean) {
        editor.putBoolean(type, status)
        editor.commit()
    }

    // Below Android 13 no runtime push permission is needed, so alarms default to on.
    fun getDefaultAlarmStatus(type: String = KEY_DEFAULT_ALARM_STATUS): Boolean =
        preferences.getBoolean(type, Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
}
