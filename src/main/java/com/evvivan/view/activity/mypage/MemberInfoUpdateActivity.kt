/*
 * Shows and edits the signed-in member's profile, and for email accounts also changes the
 * password. The screen is filled either from a profile passed in the launching intent or, failing
 * that, from a profile fetched through the presenter, which calls back into onConfirmSNSLoginInfo.
 * Rx streams from the input widgets enable or disable the save buttons, and button clicks send
 * requests through the presenter. The MemberView callbacks then show results, mark fields with
 * errors or log the user out. All subscriptions are added to the inherited disposables container.
 */
package com.evvivan.view.activity.mypage

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import api.LogoutExecutor
import app.databinding.MemberInfoBinding
import app.dialog.ConfirmDialog
import app.presenter.MemberPresenter
import app.presenter.MemberContract
import app.presenter.MemberView
import payment.LoginProvider
import com.evvivan.R
import com.evvivan.http.req.ReqMembersInfo
import com.evvivan.http.res.ResMembersInfo
import com.evvivan.model.member.ProfileData
import com.evvivan.model.member.UpdatePasswordRequest
import com.evvivan.utils.ActivityAssistant
import com.evvivan.utils.LayoutSizeUtil as ActivityUtils
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.PageType
import com.evvivan.utils.TextHelper
import com.evvivan.utils.ValidationUtils
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.SignInActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jakewharton.rxbinding3.widget.checkedChanges
import viewutils.hide
import viewutils.safeClicks
import viewutils.show

class MemberInfoUpdateActivity : BaseActivity<MemberView, MemberContract>(), MemberView {

    /**
     * Read lazily from the "user" extra and null when the intent has none; isProfileChanged and
     * updateProfileComplete work on this object, not on a profile the presenter delivers later.
     */
    private val userData by lazy { intent.getParcelableExtra<ProfileData>("user") }

    private val binding by lazy {
        MemberInfoBinding.inflate(layoutInflater)
    }

    /**
     * Combines the lifecycle scope's context with the main dispatcher; onCreatePresenter hands
     * this context to MemberPresenter.
     */
    private val mainContext = lifecycleScope.coroutineContext + Dispatchers.Main

    //
    // ************* LIFE CYCLE METHODS *****************
    //

    override fun onCreateUI(): View? {
        // 회원정보수정
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mIdentify = "MemberInfoUpdateActivity"

        ActivityAssistant.assistActivity(this)
        // After the toolbar setup, the profile is bound from the intent extra when one exists;
        // otherwise the presenter is asked for it, and showFinishDialog runs only when the
        // presenter is null or that call yields null.
        setSupportActionBar(binding.mToolBar)

        //Toolbar
        binding.evvivanToolbar.setHandler(this)

        (userData?.let {
            // 저장된 데이타가 있으면 먼저 이 데이타를 보여준다.
            bindProfile(it)
        } ?: presenter?.getSNSProfile(userKey2, pm.user.loginType)
        ?: showFinishDialog())

        // Runs whichever way the profile is obtained, because it depends only on
        // pm.user.loginType.
        bindSnsOrEmailSection()

        PageType.setPageView(PageType.MEMBER_INFO_UPDATE)
    }

    //
    // ************* PRIVATE METHODS *****************
    //

    private fun bindSnsOrEmailSection() = with(binding) {
        // SNS로그인 일 경우와 이메일 로그인일 경우 구분하기
        if (pm.user.loginType != LoginProvider.EMAIL.value) {
            contentMemberInfoSns.run {
                // Any login type other than the email provider value counts as SNS, so only the
                // SNS block is shown and no password streams are subscribed.
                val snsName = TextHelper.getSNSNameByType(this@MemberInfoUpdateActivity, pm.user.loginType)
                // sns 로그인 정보 보여주기
                snsLayout.show()
                this.loginType.text = SpannableStringBuilder().run {
                    append(getString(R.string.label_login_sns_format, TextHelper.concatByFinalConsonants(snsName, getString(R.string.format_iga), getString(R.string.format_i))))
                    // Colours the characters from index 0 up to snsName.length + 1 of the
                    // formatted label; for a four-character name, five characters are tinted.
                    setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.lavender_500, null)), 0, snsName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Returns an immutable copy, so the builder is not kept by the text view.
                    SpannedString(this)
                }
            }

        } else {
            contentMemberInfoEmail.run {
                // email 로그인 정보 보여주기
                emailLayout.show()
                account.inputText = pm.user.email
                passwordInfo.inputText = getString(R.string.label_password_change)
                // safeClicks guards the button, and submitPasswordChange still re-checks that the
                // two new passwords match.
                updatePasswordButton.safeClicks().subscribe {
                    submitPasswordChange()
                }.addTo(disposables)

                inputCheckPassword.nextActions().subscribe {
                    KeyboardUtils.hideKeyboard(this@MemberInfoUpdateActivity, it)
                }.addTo(disposables)

                // Cancel maps to false and edit to true, so one subscriber switches between the
                // read-only and editing layouts.
                Observable.merge(cancelButton.safeClicks().map { false }, editButton.safeClicks().map { true }).subscribe {
                    updateLayout(it)
                }.addTo(disposables)

                // combineLatest emits only after each of the three fields has produced a value,
                // and the button stays in its prior state until then.
                Observable.combineLatest(
                        listOf(inputOldPassword.getTextChanges(), inputNewPassword.getTextChanges(), inputCheckPassword.getTextChanges()),
                        { results ->
                            val old = results[0] as String
                            val new = results[1] as String
                            val check = results[2] as String
                            // Needs only a non-empty old password, while the new and confirmation
                            // values must pass their own field validators; whether they are equal
                            // is checked later on submit.
                            old.isNotEmpty() &&
                                    inputNewPassword.validate(new) &&
                                    inputCheckPassword.validate(check)
                        }).subscribe {
                    updatePasswordButton.isEnabled = it
                }.addTo(disposables)
            }
        }
    }

    private fun bindProfile(userData: ProfileData) = with(binding.contentMemberInfoProfile) {
        // Builds the name label as hint, dot and the essential marker.
        inputName.setLabel(SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.hint_name))
            append(getString(R.string.title_dot))
            val color = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.lavender_500, null))
            // currPos is taken before the marker is appended, so only the marker is coloured.
            var currPos = length
            append(getString(R.string.essential))
            setSpan(color, currPos, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }))

        // Check icons stay off while the fields are pre-filled, and the coroutine below turns them
        // back on after 1000 ms.
        inputName.checkIconVisible = false
        inputEmail.checkIconVisible = false

        userData.name?.let { inputName.inputText = it }

        // 사용자의 화면 진입시 이름을 저장한다.
        saveUserFirstName(userData.name)

        userData.email?.let { inputEmail.inputText = it }

        inputPhone.inputText = userData.cellPhone

        try {
            // The birthday is parsed with the dot pattern in the default time zone and then
            // re-formatted with the other pattern.
            val koreanDateFormat = SimpleDateFormat(getString(R.string.format_yyyy_mm_dd_1), Locale.KOREA)
            val utcDateFormat = SimpleDateFormat(getString(R.string.format_yyyy_mm_dd_dot), Locale.KOREA)
            utcDateFormat.timeZone = TimeZone.getDefault()
            val birthDay = userData.birthday?.let { utcDateFormat.parse(it) }

            birthDay?.let {
                inputBirthDay.setBirthDay(it)
            }

            // Writes the re-formatted value back into the profile, so later comparisons match what
            // the birthday field shows; a null birthday becomes null here, and a parse failure
            // skips this write.
            userData.birthday = birthDay?.let { koreanDateFormat.format(it) }
            userData.birthday?.let {
                inputBirthDay.inputText = it
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // A gender of 0 checks female and any other value checks male; submitProfileUpdate and
        // isProfileChanged use the same 0/1 mapping.
        genderRadioGroup.check(if (userData.gender == 0) R.id.female else R.id.male)

        lifecycleScope.launch {
            delay(1000)
            inputName.checkIconVisible = true
            inputEmail.checkIconVisible = true
        }

        // Leaving the account goes through a confirmation dialog, and only its yes button calls
        // the presenter.
        updateProfileButton.safeClicks().subscribe {
            submitProfileUpdate()
        }.addTo(disposables)


        leaveMemberButton.safeClicks().subscribe {
            showLeaveMemberDialog()
        }.addTo(disposables)

        // 이메일 입력 후 다음 버튼 누를경우 생년월일 입력으로 포커스 변경
        inputEmail.nextActions().subscribe {
            inputBirthDay.focusOnInputFiled()
        }.addTo(disposables)

        // 회원정보 수정 버튼 활성화 조건
        Observables.combineLatest(
                inputName.getTextChanges(),
                inputEmail.getTextChanges(),
                inputBirthDay.getTextChanges(),
                genderRadioGroup.checkedChanges()
        ) { name, email, birthDay, gender: Int ->
            isProfileChanged(name, email, birthDay, gender)
        }.skip(1).subscribe {
            // skip(1) drops the first combined result, so filling the fields does not change the
            // button by itself.
            updateProfileButton.isEnabled = it
        }.addTo(disposables)
    }

    private fun showLeaveMemberDialog() {
        // No dialog is shown when ActivityUtils reports the activity unavailable.
        if (!ActivityUtils.isActivityAvailable(this))
            return

        ConfirmDialog.newInstance(getString(R.string.title_leave_member), getString(R.string.label_leave_member_description), getString(R.string.ok), getString(R.string.cancel)).let { dialog ->
            dialog.setYesBtnCallback {
                presenter?.leaveMember(adid, userKey2)
            }

            dialog.show(supportFragmentManager, loggerTag)
        }
    }

    override fun leaveMemberCompleted() {
        // The logout runs first, and the main screen is opened with flag 0 and this screen closed
        // only in its completion block.
        LogoutExecutor.execute(this) {
            onStartMainWithClearFlag(0)
            finish()
        }
    }

    // 회원정보를 제대로 불러오지 못했을 때 다이얼로그를 띄우고 화면을 닫는다.
    private fun showFinishDialog() {
        // If the activity is unavailable the dialog is skipped, and the screen stays open.
        if (!ActivityUtils.isActivityAvailable(this))
            return

        ConfirmDialog.newInstance(getString(R.string.failed_information_read), yesBtnStr = getString(R.string.confirm)).let { dialog ->
            dialog.setAnyBtnCallback {
                finish()
            }
            dialog.show(supportFragmentManager, loggerTag)
        }
    }

    private fun saveUserFirstName(name: String?) {
        AnalyticsUtils.setUserFirstName(name)
    }

    private fun goToSignIn() = startActivity(Intent(this, SignInActivity::class.java))

    /**
     * Passing false also clears all three password fields and hides the keyboard, so a cancelled
     * or finished edit leaves no typed passwords behind.
     */
    private fun updateLayout(changed: Boolean) = with(binding.contentMemberInfoEmail) {
        if (changed) {
            passwordInfoLayout.hide()
            passwordEditLayout.show()
        } else {
            inputOldPassword.clearInputText()
            inputNewPassword.clearInputText()
            inputCheckPassword.clearInputText()
            passwordEditLayout.hide()
            passwordInfoLayout.show()
            KeyboardUtils.hideKeyboard(this@MemberInfoUpdateActivity, passwordEditLayout)
        }
    }

    private fun submitPasswordChange() = with(binding.contentMemberInfoEmail) {
        KeyboardUtils.hideKeyboard(this@MemberInfoUpdateActivity, inputCheckPassword)

        val new = inputNewPassword.getCurrentText()
        val check = inputCheckPassword.getCurrentText()

        // A mismatch disables the button and marks the confirmation field, and no request is sent.
        if (new != check) {
            updatePasswordButton.isEnabled = false
            inputCheckPassword.showErrorMessage(getString(R.string.error_password_check_format))
        } else {
            // The phone number is read from the profile section and the email from pm.user, not
            // from the email field.
            val request = UpdatePasswordRequest(pm.user.email, binding.contentMemberInfoProfile.inputPhone.currentText, inputOldPassword.getCurrentText(), new, check)
            presenter?.updatePassword(userKey2, request)
        }
    }

    // 프로필을 서버로 업데이트 한다.
    private fun submitProfileUpdate() = with(binding.contentMemberInfoProfile) {
        // The name is trimmed, so a name of only spaces counts as blank and is rejected locally.
        val name = inputName.currentText.trim()

        if (name.isBlank()) {
            updateProfileButton.isEnabled = false
            inputName.showErrorMessage()
        } else {
            presenter?.updateProfile(adid, ReqMembersInfo(
                    inputEmail.currentText,
                    name,
                    inputBirthDay.currentText,
                    if (genderRadioGroup.checkedRadioButtonId == R.id.female) 0 else 1))
        }
    }

    // 변경된 항목이 있고 이메일이 비어 있거나 올바른 형식일 때만 true
    private fun isProfileChanged(name: String, email: String, birthDay: String, genderId: Int): Boolean {
        // Missing profile values fall back to empty strings and gender 0; when the profile came
        // from the presenter instead of the intent, every comparison runs against these defaults.
        val userName = userData?.name ?: ""
        val userEmail = userData?.email ?: ""
        val userGender = userData?.gender ?: 0
        val userBirthDay = userData?.birthday ?: ""
        val gender = if (genderId == R.id.female) 0 else 1
        return when {
            userName != name -> true
            userEmail != email -> true
            userBirthDay != birthDay -> true
            userGender != gender -> true
            else -> false
        }.let {
            // A change only counts when the email is empty or passes checkEmail; for example, an
            // unchanged name with the email edited to "a@b" fails checkEmail and gives false,
            // while clearing the email gives true.
            if (it)
                email.isEmpty() || ValidationUtils.checkEmail(email)
            else
                false
        }
    }

    //
    // ************* MemberView Methods *****************
    //

    override fun getScreenName(): String = getString(R.string.screen_name_user_update)

    override fun onCreatePresenter(): MemberContract? = MemberPresenter(mainContext, this)

    override fun onConfirmSNSLoginInfo(data: ProfileData) {
        // Delivered by the presenter after getSNSProfile, this binds the fetched profile the same
        // way as the intent extra.
        bindProfile(data)
    }

    override fun refresh() {
        contentView.goneErrorView()
    }

    //
    // ************* MemberView Methods *****************
    //

    override fun showInlineMessage(status: Int) = with(binding.contentMemberInfoEmail) {
        // The button is disabled before any mapping, so an unlisted status leaves it disabled and
        // shows no message.
        updatePasswordButton.isEnabled = false
        // Each listed status marks one password field with its own string resource: the
        // confirmation, the new or the old password.
        when (status) {
            107330000 -> {
                inputCheckPassword.showErrorMessage(getString(R.string.error_password_check_format))
            }

            107330100 -> inputNewPassword.showErrorMessage(getString(R.string.error_password_format))

            107330300 -> inputOldPassword.showErrorMessage(getString(R.string.error_password_old_format))
        }
    }

    override fun showInlineMessage(statusStr: String) = with(binding) {
        // The password button is disabled even for these profile field errors.
        contentMemberInfoEmail.updatePasswordButton.isEnabled = false
        // Each code marks one profile field; the email and name cases also move focus to that
        // field, and the birthday case does not.
        when (statusStr) {
            "MEMBER001" -> {
                contentMemberInfoProfile.inputEmail.showErrorMessage(getString(R.string.error_email_validation))
                contentMemberInfoProfile.inputEmail.focusOnInputFiled()
            }
            "MEMBER002" -> {
                contentMemberInfoProfile.inputEmail.showErrorMessage(getString(R.string.error_email_duplication))
                contentMemberInfoProfile.inputEmail.focusOnInputFiled()
            }
            "MEMBER003" -> {
                contentMemberInfoProfile.inputName.showErrorMessage(getString(R.string.error_name_format))
                contentMemberInfoProfile.inputName.focusOnInputFiled()
            }
            "MEMBER005" -> {
                contentMemberInfoProfile.inputBirthDay.showErrorMessage(getString(R.string.error_birth_day_format))
            }
        }
    }

    override fun updatePasswordComplete() {
        // The fields are cleared before the availability check, so they are reset even when the
        // dialog is not shown.
        updateLayout(false)

        if (!ActivityUtils.isActivityAvailable(this)) return

        ConfirmDialog.newInstance(getString(R.string.save_complete_password), yesBtnStr = getString(R.string.ok)).let { dialog ->
            dialog.show(supportFragmentManager, loggerTag)
        }
    }

    override fun updateProfileComplete(memberInfo: ResMembersInfo) {
        val inputViews = binding.contentMemberInfoProfile

        // The intent's profile is updated in place, so later isProfileChanged calls compare
        // against the saved values.
        userData?.let {
            it.name = memberInfo.name
            it.email = memberInfo.email
            memberInfo.gender?.let { gender ->
                it.gender = gender
            }
            memberInfo.birthday?.let { birthday ->
                val yyyymmdd = birthday.replace("-", ".")
                binding.contentMemberInfoProfile.inputBirthDay.inputText = yyyymmdd
                try {
                    val utcDateFormat = SimpleDateFormat(getString(R.string.format_yyyy_mm_dd_1), Locale.KOREA)
                    val day = utcDateFormat.parse(yyyymmdd)
                    day?.let { d ->
                        binding.contentMemberInfoProfile.inputBirthDay.setBirthDay(d)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                it.birthday = yyyymmdd
            }

            // 사용자의 이름이 바꼈을 수 있으니 가장 최근의 이름으로 바꿔준다.
            saveUserFirstName(memberInfo.name)
        }

        // Null response fields keep the current pm.user values, so a partial response does not
        // blank out stored name, birthday or gender.
        pm.user = with(pm.user) {
            // 멤버 정보값이 비어 있을 경우에 대한 예외처리
            copy(name = memberInfo.name ?: name, birthDay = memberInfo.birthday
                    ?: birthDay, gender = memberInfo.gender ?: gender)
        }

        with(inputViews) {
            inputName.hideCheckIcon()
            inputEmail.hideCheckIcon()

            // The name field is overwritten only when it differs from the saved name, and its
            // check icon stays hidden until the dialog closes.
            if (inputName.currentText != memberInfo.name) {
                inputName.checkIconVisible = false
                memberInfo.name?.let {
                    inputName.inputText = it
                }
            }

            if (!ActivityUtils.isActivityAvailable(this@MemberInfoUpdateActivity)) return

            ConfirmDialog.newInstance(getString(R.string.save_complete_info), yesBtnStr = getString(R.string.ok)).let { dialog ->
                dialog.setAnyBtnCallback {
                    inputName.checkIconVisible = true
                    // After the user closes the dialog, the save button is disabled and focus is
                    // cleared, so it is only enabled again by a further edit.
                    updateProfileButton.isEnabled = false
                    currentFocus?.clearFocus()
                }
                dialog.show(supportFragmentManager, loggerTag)
            }
        }
    }

    override fun warningMessage(status: Int) {
        // Only this one status is handled, and any other value does nothing.
        when (status) {
            107040000 -> {
                if (!ActivityUtils.isActivityAvailable(this)) return

                ConfirmDialog.newInstance(getString(R.string.error_login_type), yesBtnStr = getString(R.string.error_login_type_confirm)).let { dialog ->
                    dialog.setAnyBtnCallback {
                        // The user is logged out first, and the sign-in screen opens and this
                        // screen closes only in the logout completion block.
                        LogoutExecutor.execute(this@MemberInfoUpdateActivity) {
                            goToSignIn()
                            finish()
                        }
                    }

                    dialog.show(supportFragmentManager, loggerTag)
                }
            }
        }
    }
}
