/*
 * Shows four notification switches (device alarm, shopping push, SMS and email) and keeps them in
 * step with the presenter, stored preferences and the device notification setting. onCreate and
 * refresh give the presenter the current userKey and call appPushStatus, and the PushStatus data
 * arrives in onBinding, which sets every switch. A user toggle goes through handleSwitchToggle,
 * which reverts and disables that switch and then asks the presenter, opens system settings or
 * shows a dialog. The onSuccess callbacks set the final state and re-enable the switch. A switch's
 * isEnabled flag is the shared guard: a listener firing on a disabled switch is ignored.
 */
package com.evvivan.view.activity.mypage

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.presenter.AlarmSettingPresenter
import app.presenter.AlarmSettingView
import com.evvivan.R
import com.evvivan.model.PushStatus
import com.evvivan.utils.LayoutSizeUtil as ActivityUtils
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.DateUtils
import com.evvivan.utils.NotificationUtils
import com.evvivan.utils.PageType as PageViewTracker
import com.evvivan.view.activity.BaseActivity
import app.databinding.NotificationSettingsBinding
import app.dialog.ConfirmDialog
import app.format.toBoolean
import app.format.toInt
import viewutils.show

class AlarmSettingActivity : BaseActivity<AlarmSettingView, AlarmSettingPresenter>(), AlarmSettingView {

    companion object {
        /**
         * Request codes passed by each switch listener to handleSwitchToggle to choose its branch.
         */
        const val REQUEST_DEFAULT_CONSENT_PUSH = 0
        const val REQUEST_CONSENT_PUSH = 1
        const val REQUEST_CONSENT_RECEIVE_SMS = 2
        const val REQUEST_CONSENT_RECEIVE_EMAIL = 3
    }


    /**
     * Inflated on first access, which is setSupportActionBar in onCreate; onCreateUI returns the
     * same root.
     */
    private val binding: NotificationSettingsBinding by lazy {
        inflateBinding(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this)

        // userKey is copied before appPushStatus so the request uses the activity's current user;
        // refresh and showLoggedInLayouts repeat this pattern.
        presenter?.run {
            userKey = this@AlarmSettingActivity.userKey
            appPushStatus()
        }

        // Listeners are attached here, after the status request, and layout visibility is set from
        // userKey.
        init()
        PageViewTracker.setPageView(PageViewTracker.ALARM_SETTING)
        AnalyticsUtils.setIsPushNotificationsCA(pm.isShoppingPush)
    }

    override fun onCreateUI(): View {
        return binding.root
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Throws ClassCastException if the data is not a PushStatus.
        val receiveData = (data as PushStatus).data

        val deviceAlarmStatus = NotificationUtils.getDeviceAlarmStatus(this)
        // Switches are disabled while being set so that their listeners ignore the change
        binding.defaultPushSw.isEnabled = false
        binding.defaultPushSw.isChecked = deviceAlarmStatus
        // Stores the device value under "default_alarm_status" each time status data arrives, so
        // the stored value follows the device.
        saveDefaultAlarmStatus(deviceAlarmStatus)
        binding.defaultPushSw.isEnabled = true

        val shoppingPush = receiveData.shoppingPush.toBoolean()
        binding.pushSw.isEnabled = false
        binding.pushSw.isChecked = shoppingPush
        binding.pushSw.isEnabled = true
        pm.setIsShoppingPush(shoppingPush)

        // Shopping push is turned off when the device does not allow notifications
        if(!deviceAlarmStatus && receiveData.shoppingPush.toBoolean()) {
            // Only shoppingPush is passed; the remaining parameters keep their defaults.
            presenter?.updateAppShoppingPushStatus(shoppingPush = false)
        }

        binding.smsSw.isEnabled = false
        binding.smsSw.isChecked = receiveData.smsReceive.toBoolean()
        binding.smsSw.isEnabled = true
        binding.emailSw.isEnabled = false
        binding.emailSw.isChecked = receiveData.emailReceive.toBoolean()
        binding.emailSw.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.onEnteredAlarm(this)
        syncDeviceAlarmStatus()
    }

    override fun getScreenName(): String {
        val pStringFormats = getString(R.string.profile_match_screenname)
        val pString = getString(
            if (userKey.isNotEmpty()) {
                R.string.login
            } else {
                R.string.LoginNo
            }
        )
        return String.format(pStringFormats, pString)
    }

    override fun onLoginState() {
        showLoggedInLayouts()
    }

    override fun onSuccessSMSEmailUpdate(smsStatus: Boolean, emailStatus: Boolean, email: String?) {
        // Compared before the switch is overwritten: if handleSwitchToggle reverted email to false
        // and the result says true, the analytics event is sent. The switch is still disabled
        // here, so setting it does not re-enter handleSwitchToggle.
        val isChangedEmailAgreement = binding.emailSw.isChecked != emailStatus
        binding.smsSw.isChecked = smsStatus
        binding.emailSw.isChecked = emailStatus
        setOnEnableSwitches(true, SwitchType.SMS_EMAIL_SW)
        if (isChangedEmailAgreement){
            AnalyticsUtils.sendEmailAgreement(this, emailStatus, email)
        }
    }

    override fun onSuccessShoppingUpdate(shoppingPush: Boolean, isEnableToast: Boolean) {
        // Disabled first so the listener ignores the change; re-enabled on the next step.
        binding.pushSw.isEnabled = false
        binding.pushSw.isChecked = shoppingPush
        setOnEnableSwitches(true, SwitchType.SHOPPING_SW)
        pm.setIsShoppingPush(shoppingPush)
        AnalyticsUtils.setIsPushNotificationsCA(shoppingPush)
        AnalyticsUtils.setIsShoppingPushAgreementCE(this, shoppingPush)

        if (isEnableToast) {
            showToastResult(shoppingPush)
        }
    }

    /**
     * Called for presenter results and by syncDeviceAlarmStatus; the same value is saved under
     * both preference keys.
     */
    override fun onSuccessAppUpdate(appPush: Boolean) {
        binding.defaultPushSw.isEnabled = false
        binding.defaultPushSw.isChecked = appPush
        setOnEnableSwitches(true, SwitchType.APP_SW)
        saveDeviceAlarmStatus(appPush)
        saveDefaultAlarmStatus(appPush)
    }

    /**
     * ALL_SW sets all four switches; each other type sets only its own switch or the SMS and email
     * pair.
     */
    override fun setOnEnableSwitches(isEnable: Boolean, switchType: SwitchType) {
        binding.run {
            when(switchType) {
                SwitchType.ALL_SW -> {
                    defaultPushSw.isEnabled = isEnable
                    pushSw.isEnabled = isEnable
                    smsSw.isEnabled = isEnable
                    emailSw.isEnabled = isEnable
                }
                SwitchType.APP_SW -> {
                    this.defaultPushSw.isEnabled = isEnable
                }
                SwitchType.SHOPPING_SW -> {
                    this.pushSw.isEnabled = isEnable
                }
                SwitchType.SMS_EMAIL_SW -> {
                    this.smsSw.isEnabled = isEnable
                    this.emailSw.isEnabled = isEnable
                }
            }
        }
    }

    /**
     * override [BaseActivity.refresh]
     */
    override fun refresh() {
        // Re-requests the status so the switches reflect the server state again.
        super.refresh()
        presenter?.run {
            userKey = this@AlarmSettingActivity.userKey
            appPushStatus()
        }
    }

    override fun onCreatePresenter(): AlarmSettingPresenter = AlarmSettingPresenter(lifecycleScope.coroutineContext, this)

    // The toggled switch is reverted and disabled until the change is confirmed
    private fun handleSwitchToggle(request: Int, state: Boolean) {
        binding.run {
            when (request) {
                REQUEST_DEFAULT_CONSENT_PUSH -> {
                    // Every branch returns early on a disabled switch; this drops programmatic
                    // changes, including the revert on the following lines, which fires this
                    // listener again.
                    if (!defaultPushSw.isEnabled) return

                    defaultPushSw.isEnabled = false
                    defaultPushSw.isChecked = !state
                    binding.defaultPushSw.isEnabled = true
                    // The switch is re-enabled at once; a change made in system settings is picked
                    // up by syncDeviceAlarmStatus in onResume.
                    openNotificationSettings()
                }
                REQUEST_CONSENT_PUSH -> {
                    if (!pushSw.isEnabled) return

                    pushSw.isEnabled = false
                    pushSw.isChecked = !state

                    // Turning on with device alarms allowed updates directly; turning off always
                    // asks for consent first; turning on while the device blocks alarms re-enables
                    // the switch and opens system settings.
                    if (NotificationUtils.getDeviceAlarmStatus(this@AlarmSettingActivity) || !state) {
                        if (state){
                            presenter?.updateAppShoppingPushStatus(shoppingPush = state, enabled = true)
                        } else {
                            showShoppingPushConsentDialog(state)
                        }
                    } else {
                        binding.pushSw.isEnabled = true
                        openNotificationSettings()
                    }
                }
                REQUEST_CONSENT_RECEIVE_SMS -> {
                    if (!smsSw.isEnabled) return

                    smsSw.isEnabled = false
                    smsSw.isChecked = !state
                    // The email switch's current value is sent with the new SMS value, so every
                    // request carries both channels; the email branch mirrors this.
                    presenter?.updateReceiveStatus(smsReceive = state.toInt(), emailReceive = emailSw.isChecked.toInt())
                }
                REQUEST_CONSENT_RECEIVE_EMAIL -> {
                    if (!emailSw.isEnabled) return

                    emailSw.isEnabled = false
                    emailSw.isChecked = !state
                    presenter?.updateReceiveStatus(smsReceive = smsSw.isChecked.toInt(), emailReceive = state.toInt())
                }
            }
        }
    }

    private fun openNotificationSettings() {
        startActivity(NotificationUtils.notificationSettingsIntent(this))
    }

    /**
     * Both savers use the same pm method and differ only in the key.
     */
    private fun saveDefaultAlarmStatus(alarmStatus: Boolean) = pm.setDefaultAlarmStatus("default_alarm_status", alarmStatus)

    private fun saveDeviceAlarmStatus(alarmStatus: Boolean) = pm.setDefaultAlarmStatus("device_status", alarmStatus)


    private fun showShoppingPushConsentDialog(isOn: Boolean) {
        // No dialog is shown when the activity is not available.
        if (!ActivityUtils.isActivityAvailable(this)) return

        val confirmDialog = ConfirmDialog.newInstance(
            getString(R.string.alarm_setting_event_title),
            getString(R.string.alarm_setting_event_desc),
            getString(R.string.shopping_confirm_text),
            getString(R.string.shopping_cancel_text)
        )
        confirmDialog.setYesBtnCallback { updateShoppingPushOnConsent(isOn) }
        // Cancel only re-enables the switch; its checked state was already reverted in
        // handleSwitchToggle.
        confirmDialog.setNoBtnCallback { restoreShoppingSwitch() }
        confirmDialog.show(supportFragmentManager, this.loggerTag)
    }

    private fun updateShoppingPushOnConsent(isOn: Boolean) {
        presenter?.updateAppShoppingPushStatus(shoppingPush = isOn, enabled = true)
    }

    private fun restoreShoppingSwitch() {
        setOnEnableSwitches(true, SwitchType.SHOPPING_SW)
    }

    private fun init() {
        setupSwitchListeners()
        updateLayoutVisibility()
    }

    /**
     * Runs on login: reveals the SMS and email rows and fetches the status for the new userKey.
     */
    private fun showLoggedInLayouts() {
        binding.smsLayout.show()
        binding.emailLayout.show()

        presenter?.run {
            userKey = this@AlarmSettingActivity.userKey
            appPushStatus()
        }
    }

    private fun updateLayoutVisibility() {
        binding.run {
            // SMS and email rows are shown only when a userKey is present.
            emailLayout.visibility = if (userKey.isNotEmpty()) View.VISIBLE else View.GONE
            smsLayout.visibility = if (userKey.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setupSwitchListeners() {
        binding.run {
            emailSw.setOnCheckedChangeListener { _, isChecked -> handleSwitchToggle(REQUEST_CONSENT_RECEIVE_EMAIL, isChecked) }
            smsSw.setOnCheckedChangeListener { _, isChecked -> handleSwitchToggle(REQUEST_CONSENT_RECEIVE_SMS, isChecked) }
            pushSw.setOnCheckedChangeListener { _, isChecked -> handleSwitchToggle(REQUEST_CONSENT_PUSH, isChecked) }
            defaultPushSw.setOnCheckedChangeListener { _, isChecked -> handleSwitchToggle(REQUEST_DEFAULT_CONSENT_PUSH, isChecked) }
        }
    }

    private fun showToastResult(isOn: Boolean) {
        val format = getString(R.string.alarm_setting_result_toast_desc)
        val status = getString(if (isOn) R.string.allow else R.string.close)
        // The format string receives DateUtils.dateFormat and the allow or close label.
        val text = String.format(format, DateUtils.dateFormat, status)
        showBlackToast(text)
    }

    // Applies a change of the device notification setting made outside the app
    private fun syncDeviceAlarmStatus() {
        // Runs on every resume; returns when the switch already matches the device setting.
        binding.run {
            val appAlarmStatus = defaultPushSw.isChecked
            val deviceAlarm = NotificationUtils.getDeviceAlarmStatus(this@AlarmSettingActivity)
            if(deviceAlarm == appAlarmStatus) return

            // Applies the device value as if the presenter had confirmed it, updating the switch
            // and both stored keys.
            onSuccessAppUpdate(deviceAlarm)
            // When the device turned alarms off while shopping push is on, the presenter is asked
            // to update shopping push with null and false.
            if (!deviceAlarm && pushSw.isChecked) presenter?.updateAppShoppingPushStatus(null, false)
        }
    }

    /**
     * Uses the activity's layoutInflater; no parent view is given.
     */
    private fun inflateBinding(activity: AlarmSettingActivity): NotificationSettingsBinding = NotificationSettingsBinding.inflate(activity.layoutInflater)


    /**
     * Selects which switches setOnEnableSwitches changes.
     */
    enum class SwitchType {
        ALL_SW, APP_SW, SHOPPING_SW, SMS_EMAIL_SW
    }

}
