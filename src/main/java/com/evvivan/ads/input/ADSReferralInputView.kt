/*
 * A referral-code field that limits input to 15 characters and drops chunks that
 * ValidationUtils.checkAlphaNumbericHangul rejects. It shows an information message with the
 * points a referred user receives, taken from one of two config sources chosen by a feature flag.
 * Validation never fails and the error message is empty, so the field only displays text.
 * setInviteCode pre-fills a code but ignores blank input.
 */
package com.evvivan.ads.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.utils.ValidationUtils
import app.format.LongFormatter
import feature.FeatureKeys
import feature.FeatureManager
import remoteconfig.RemoteConfigManager

class ADSReferralInputView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ADSInputView(context, attributeSet, defStyleAttr) {

    override val errorMessage: String = ""

    override val imeInputType: Int
        get() = InputType.TYPE_CLASS_TEXT

    override val inputFilters: List<InputFilter> get() = listOf(
        InputFilter.LengthFilter(15),
        InputFilter(::rejectNonAlphanumeric)
    )

    /**
     * The check is inverted compared with the password filters: the chunk is replaced with "" when
     * checkAlphaNumbericHangul returns false.
     */
    private fun rejectNonAlphanumeric(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
    ): CharSequence = if (!ValidationUtils.checkAlphaNumbericHangul(source.toString())) "" else source

    init {
        // Runs once at construction, so the point amount is read a single time. Later config
        // changes do not update the message.
        showRecommendedPoints()
    }

    private fun showRecommendedPoints() {
        // Without the feature flag the point amount comes from the legacy remote config
        if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)) {
            // The amount is passed through LongFormatter.decimalFormat before being inserted into
            // the string resource.
            informationMessage = resources.getString(R.string.info_message_get_points, LongFormatter.decimalFormat(RemoteConfigUtils.recommendeePoint))
            return
        }
        // With the flag enabled, the amount comes from the current value of
        // RemoteConfigManager.recommendeePoint.
        informationMessage = resources.getString(R.string.info_message_get_points, LongFormatter.decimalFormat(RemoteConfigManager.recommendeePoint.value))
    }

    /**
     * Always returns true, so any text, including an empty field, is accepted.
     */
    override fun validate(inputText: String): Boolean = true

    fun setInviteCode(code: String) {
        // An empty or whitespace-only code returns early, so whatever text the field already holds
        // is left unchanged.
        if (code.isBlank())
            return

        setInputText(code)
    }
}
