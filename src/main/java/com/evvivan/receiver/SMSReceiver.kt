/*
 * Receives SMS Retriever broadcasts and turns them into callbacks. A caller registers the receiver
 * with the filter from doFilter and attaches a Listener. A successful retrieval yields an auth
 * code taken from the message text, a timeout calls onTimeout, and any other status code is only
 * logged.
 */
package com.evvivan.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.format.takeAuthCode
import app.format.takeIfIsNotEmpty
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

class SMSReceiver : BroadcastReceiver() {

    private val tag = SMSReceiver::class.java.simpleName
    /**
     * Stays null until setListener is called, so broadcasts that arrive earlier are handled but
     * not delivered to anyone.
     */
    private var listener: Listener? = null

    fun doFilter(): IntentFilter {
        return IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        with(intent) {
            if (action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                extras?.let {
                    // A missing or non-Status extra ends handling without any callback.
                    val status = it[SmsRetriever.EXTRA_STATUS] as? Status ?: return
                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // An empty message, or one for which takeAuthCode yields null,
                            // produces no callback.
                            val message = (it[SmsRetriever.EXTRA_SMS_MESSAGE] as? String)?.takeIfIsNotEmpty()?.takeAuthCode()
                            message?.let { message ->
                                listener?.onReceive(message)
                            }
                        }
                        CommonStatusCodes.TIMEOUT -> {
                            listener?.onTimeout()
                        }
                        else -> {
                            Timber.d("statusCode: ${status.statusCode}")
                        }
                    }
                }
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onReceive(authCode: String)
        fun onTimeout()
    }
}
