/*
 * Runs the app version check and builds the update dialog. versionCheck attaches this object to
 * the shared VersionPresenter as its contract and starts the request off the main thread.
 * onCheckedVersion, the contract callback, hands off to handleCheckedVersion, which clears the
 * cart count, logs a finished update and stores whether an update is now needed.
 */
package com.evvivan.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.evvivan.R
import app.presenter.VersionContract
import app.presenter.VersionPresenter
import timber.log.Timber
import com.evvivan.manager.ActivityStackChecker
import com.evvivan.manager.CartManager
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.Version
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UpdateChecker : VersionContract {
    internal val presenter = VersionPresenter()
    private fun createPreferences(context: Context): PreferencesManager = PreferencesManager(context)

    private fun onUpdateConfirmed(fxn: () -> Unit, di: DialogInterface, i: Int) = fxn()
    private fun onUpdateDismissed(fxn: (() -> Unit)?, di: DialogInterface, i: Int) {
        fxn?.invoke()
    }

    private fun isNetworkAvailable(context: Context) = ActivityStackChecker.isNetworkConnection(context)

    /**
     *
     *  - 업데이트 알림창 생성
     *  - function: 업데이트를 하지 않는다고 선언한 이 후, 추가적으로 수행할 작업
     *  - updateCallback: 실제 업데이트 로직
     *
     */
    fun makeUpdateDialog(
        ctx: Context,
        forced: Boolean,
        cancelable: Boolean = false,
        function: (() -> Unit)? = null,
        updateCallback: () -> Unit,
    ): AlertDialog = AlertDialog.Builder(ctx)
        .setTitle(ctx.getString(R.string.btn_force_update_confirm))
        .setMessage(ctx.getString(R.string.text_update_app))
        .setPositiveButton(ctx.getString(R.string.dialog_confirm)) { di: DialogInterface, i: Int ->
            onUpdateConfirmed(updateCallback, di, i)
        }.let {
            // A forced update gets no cancel button; with cancelable left false, the only way to
            // close the dialog is to confirm.
            if (!forced) {
                it.setNegativeButton(ctx.getString(R.string.btn_cancel)) { di: DialogInterface, i: Int ->
                    onUpdateDismissed(function, di, i)
                }
            }
            else it
        }.create().apply {
            setCancelable(cancelable)
        }

    override fun onCheckedVersion(context: Context, versionPresenter: VersionPresenter, data: Version.Data, callback: ((Boolean, Any) -> Unit)?) {
        handleCheckedVersion(context, versionPresenter, data, callback)
    }

    fun versionCheck(ctx: Context, function: ((Boolean, Any?) -> Unit)? = null) {
        presenter.attachContract(this)
        val prefs = createPreferences(ctx)
        // Offline, the callback runs at once on the calling thread with false and null; online,
        // the advertising id lookup finishes before the version request starts, both on an IO
        // coroutine.
        if (isNetworkAvailable(ctx)) CoroutineScope(Dispatchers.IO).launch {
            AdvertisingIdProvider().checkAdvertisingIDInfo(ctx)
            presenter.onRequestUpdateVersion(ctx, ActivityStackChecker.getAppVerCode(ctx), prefs.user.userKey ?: "", function)
        }
        else {
            Timber.e("not available internet")
            function?.invoke(false, null)
        }
    }

    fun handleCheckedVersion(ctx: Context, versionPresenter: VersionPresenter, data: Version.Data, function: ((Boolean, Any) -> Unit)?) {
        val prefs: PreferencesManager = createPreferences(ctx)
        // The cart count is reset on every result, before the update decision.
        CartManager.cartCount.set(0)
        when (data.needUpdate) {
            1, 1 -> function?.invoke(true, data)
            else -> {
                // A stored flag from an earlier check that needed an update, followed by a result
                // that no longer does, counts as a finished update; e.g. needUpdate 1 then 0 logs
                // update_app with the current version name.
                if (prefs.isUpdatableApp) AnalyticsUtils.onSuccessAppUpdate(true, ActivityStackChecker.getAppVerName(ctx))
                function?.invoke(true, data)
            }
        }
        // Saved after the decision, so the next check compares against this result.
        prefs.setUpdatableApp(data.needUpdate == 1)
    }
}
