/*
 * Shows the email address found during account recovery with most of its local part masked. It
 * also offers an underlined link that opens FindAuthActivity in password-finding mode. The email
 * comes from the launching intent, and when it is absent the text is left empty. The system back
 * press is swallowed, so the screen closes only through its click handlers.
 */
package com.evvivan.view.activity.member.findauth

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import app.base.BaseContract
import app.base.BaseView
import com.evvivan.R
import app.databinding.LoginBinding2
import app.password.FindAuthType
import com.evvivan.view.activity.BaseActivity

/**
 * @description: Find My Email Success activity
 */
class FindEmailSuccessActivity : BaseActivity<BaseView, BaseContract>(), View.OnClickListener {

    private lateinit var binding: LoginBinding2

    private val email: String? by lazy { readEmail(this) }

    override fun onCreateUI(): View? {
        binding = LoginBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    override fun getScreenName(): String {
        return FindEmailSuccessActivity::class.java.simpleName
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> {
                finish()
            }
            R.id.lost_password_tv -> {
                val intent = Intent(this, FindAuthActivity::class.java).apply {
                    putExtra("FIND_AUTH_TYPE", FindAuthType.FIND_PASSWORD_TYPE)
                }
                startActivity(intent)
                // This screen is finished after password recovery is launched, so going back from
                // there skips it.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewEmailTv.text = maskEmail(email)
        underlineLostPassword()
    }

    private fun underlineLostPassword() {
        SpannableString(getString(R.string.lost_password)).apply {
            // The underline span covers the whole string, from index 0 to its length.
            setSpan(UnderlineSpan(), 0, length, 0)
        }.also {
            binding.lostPasswordTv.text = it
        }
    }

    // Keeps the first two characters of the local part and masks the rest with '*'
    private fun maskEmail(email: String?): String {
        if (email == null) return ""
        return email.split("@").let {
            it[0].substring(0, Math.min(2, it[0].length)) +
                    (0..Math.min((it[0].length - 3), it[0].length)).map { "*" }
                        .joinToString("") + "@" +
                    it[1]
        }
    }

    private fun readEmail(activity: FindEmailSuccessActivity): String? =
        activity.intent.getStringExtra("FIND_SUCCESS_EMAIL")

    /**
     * super is not called, so the system back press has no effect on this screen.
     */
    override fun onBackPressed() {
        // do nothing
    }


}
