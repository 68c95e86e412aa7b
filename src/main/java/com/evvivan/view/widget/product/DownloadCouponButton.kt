/*
 * A MaterialButton for downloading all coupons at once, with three states: available, unavailable
 * or hidden. Assigning state restyles the button at once through applyState. During construction,
 * initButton applies the shared padding, gravity, icon placement and text appearance, then applies
 * the state the property holds, which is Hidden by default.
 */
package com.evvivan.view.widget.product

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import com.evvivan.R
import com.google.android.material.button.MaterialButton
import viewutils.getColorCompat
import viewutils.getDp
import viewutils.getDrawableCompat
import viewutils.hide
import viewutils.show
import kotlin.jvm.JvmOverloads

class DownloadCouponButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attributeSet, defStyleAttr) {

    /**
     * Available shows the filled icon and the download-all text in the primary color. Unavailable
     * shows the outline icon and the downloaded-all text in grey. Hidden only hides the button.
     */
    sealed class ButtonState {
        object AvailableState : ButtonState()
        object UnavailableState : ButtonState()
        object HiddenState : ButtonState()
    }

    // Declared before init so the initial state is set when initButton() applies it
    var state: ButtonState = ButtonState.HiddenState
    set(value) {
        // The field is stored before applyState runs because applyState reads state, not the new
        // value.
        field = value
        applyState()
    }

    init {
        initButton()
    }

    /**
     * The two visible styles call show() themselves, so leaving Hidden makes the button visible
     * again. Hidden keeps whatever style was last applied.
     */
    private fun applyState() {
        when(state) {
            ButtonState.AvailableState -> {
               applyAvailableStyle()
            }
            ButtonState.UnavailableState -> {
                applyUnavailableStyle()
            }
            ButtonState.HiddenState -> {
                hide()
            }
        }
    }

    private fun initButton() {

        // Gives 14dp of vertical padding and no horizontal padding; gravity centers the text and
        // icon.
        val dp = context.getDp(14f)
        setPadding(0, dp, 0, dp)
        // Clearing the tint lets the background drawables set by the state styles show their own
        // colors instead of the MaterialButton tint.
        backgroundTintList = null
        gravity = Gravity.CENTER
        // Keeps the icon right before the text, so the pair stays centered together.
        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        iconPadding = context.getDp(4f)
        setTextAppearance(R.style.TextAppearance_EvvivanTheme_Caption2)
        // Applies the state held at construction time, by default hiding the button.
        applyState()
    }

    private fun applyAvailableStyle() {


        show()
        background = context.getDrawableCompat(R.drawable.bg_primary_3_radius_7)
        icon = context.getDrawableCompat(R.drawable.ic_download_circle_filled)
        iconTint = ColorStateList.valueOf(context.getColorCompat(R.color.primary_web_float))
        text = context.getString(R.string.button_text_download_all)
        setTextColor(context.getColorCompat(R.color.primary_web_float))
    }

    private fun applyUnavailableStyle() {


        show()
        background = context.getDrawableCompat(R.drawable.bg_neutral_3_radius_7)
        icon = context.getDrawableCompat(R.drawable.ic_download_circle)
        iconTint = ColorStateList.valueOf(context.getColorCompat(R.color.opal_40))
        text = context.getString(R.string.button_text_downloaded_all)
        setTextColor(context.getColorCompat(R.color.opal_40))
    }
}
