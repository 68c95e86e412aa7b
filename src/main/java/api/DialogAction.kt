package api

import android.app.Activity

/**
 * What a button of a server-status dialog does when pressed; the objects in this package are the
 * actions the status tables hand to the screens.
 */
interface DialogAction {
    fun execute(activity: Activity)
}

typealias StatusButtonAction = DialogAction
