/*
 * Static helper that forwards a visibility flag to visibleAuthCodeInput on the given view.
 */
package app.binding

import com.evvivan.ads.input.ADSAuthCodeInputView

object AuthCodeBindings {

    @JvmStatic
    fun visibleInputAuthCode(
        view: ADSAuthCodeInputView,
        visible: Boolean
    ) {
        view.visibleAuthCodeInput(visible)
    }
}
