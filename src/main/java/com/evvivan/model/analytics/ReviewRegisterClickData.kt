/*
 * Names each click on the review registration screen, including answers to the quit and
 * photo-suggestion alerts, with a fixed event string that becomes the single item_name entry of an
 * Android Bundle.
 */
package com.evvivan.model.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

sealed class ReviewRegisterClickData(val value: String) {
    object GUIDE_REVIEWPOINT : ReviewRegisterClickData("guide_reviewpoint")
    object CANCEL : ReviewRegisterClickData("cancel")
    object BACK_GESTURE : ReviewRegisterClickData("back_gesture")
    object QUIT_ALERT_DIMMED : ReviewRegisterClickData("quit_alert_dimmed")
    object QUIT_ALERT_YES : ReviewRegisterClickData("quit_alert_yes")
    object QUIT_ALERT_NO : ReviewRegisterClickData("quit_alert_no")
    object SUGGEST_PHOTO_ALERT_DIMMED : ReviewRegisterClickData("suggest_photo_alert_dimmed")
    object SUGGEST_PHOTO_ALERT_YES : ReviewRegisterClickData("suggest_photo_alert_yes")
    object SUGGEST_PHOTO_ALERT_NO : ReviewRegisterClickData("suggest_photo_alert_no")

    /**
     * A new Bundle is built on every read, so changing one returned Bundle leaves later reads
     * unaffected.
     */
    val bundle: Bundle
        get() = bundleOf("item_name" to value)
}
