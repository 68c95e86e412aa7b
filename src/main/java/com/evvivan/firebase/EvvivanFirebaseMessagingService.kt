/*
 * Handles incoming FCM messages and push token refreshes. Messages that Braze claims, or that
 * carry the AppsFlyer or Airbridge uninstall-tracking keys, stop processing right away. Other
 * messages schedule a dispatcher job and, when title and body are both non-blank, become a
 * notification. The notification opens the action URI if one is given, otherwise SplashActivity,
 * and may carry a large icon and a big picture fetched synchronously from the given URLs. Every
 * notification is posted under the same id, so a newer one replaces the previous. New tokens are
 * passed on to Braze and AnalyticsUtils.
 */
package com.evvivan.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.evvivan.R
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.SplashActivity
import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import timber.log.Timber
import java.io.BufferedInputStream
import java.net.URL
import java.net.URLConnection

/**
 * Handle FCM messages and token update
 * {
 *   "data": {
 *      "title" : string,
 *      "body" : string,
 *      "summary" : string,
 *      "largeImage" : string,
 *      "bigImage" : string,
 *      "action" : string
 *    }
 * }
 */
class EvvivanFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        // Define JobServiceId for use in cancelling the job.
        const val FCM_JOB_SERVICE_ID = "my-job-mTag"

        // Define notification Id for use replacing or cancelling the notification.
        const val NOTIFICATION_ID = 0
    }

    /**
     * The checks are ordered so Braze gets the first look; a payload matching any of the three
     * filters never reaches job scheduling or the notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Braze SDK can determine if a message receivd from our server is intended for Braze.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        } else if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
            // AppsFlyer uses FCM for uninstall tracking
            return
        } else if (remoteMessage.data.containsKey("airbridge-uninstall-tracking")) {
            // Airbridge uses FCM for uninstall tracking
            return
        }

        if (remoteMessage.data != null) {
            Timber.d("Message data payload: ${remoteMessage.data}")

            // Check if data needs to be processed.
            scheduleJob()
        }

        // Missing keys become empty strings, so the blank check below and the empty-string checks
        // in showNotification treat absent and empty values alike.
        remoteMessage.data?.let {
            val title = it["title"] ?: ""
            val body = it["body"] ?: ""
            val summary = it["summary"] ?: ""
            val largeImage = it["largeImage"] ?: ""
            val bigImage = it["bigImage"] ?: ""
            val action = it["action"] ?: ""

            Timber.d("Message Notification Title: $title")
            Timber.d("Message Notification Body: $body")

            // For example, a payload with title "Sale" and no body posts nothing, although the job
            // above was still scheduled.
            if (title.isNotBlank() && body.isNotBlank()) {
                // Send a notification that notifies about data received.
                showNotification(title, body, summary, largeImage, bigImage, action)
            }
        }
    }

    private fun scheduleJob() {
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(this))
        val myJob = dispatcher.newJobBuilder()
            .setService(EvvivanJobService::class.java)
            .setTag(FCM_JOB_SERVICE_ID)
            .build()
        dispatcher.schedule(myJob)
    }

    private fun showNotification(title: String, messageBody: String, summary: String, largeImage: String, bigImage: String, action : String) {
        // A non-empty action is parsed as a URI and opened with ACTION_VIEW by whatever activity
        // handles it; an empty action falls back to SplashActivity.
        val intent = if (action.isNotEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(action))
        } else {
            Intent(this, SplashActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this pending intent be sent only once; FLAG_IMMUTABLE stops other
        // apps from filling in or changing its intent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_surprise)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        // Blocks until the download finishes or fails; an empty largeImage is not a valid URL, so
        // it yields null and no large icon is set.
        val bitmapLarge = downloadBitmap(largeImage)
        if (bitmapLarge != null) notificationBuilder.setLargeIcon(bitmapLarge)

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // On Oreo and later the channel must exist before the notify call below, otherwise the
            // notification is not shown.
            notificationManager.createNotificationChannel(channel)
        }

        // The big-picture style, with its summary text, is applied only when this second download
        // decodes to a bitmap.
        val bitmapBig = downloadBitmap(bigImage)
        if (bitmapBig != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.setSummaryText(summary)
            bigPictureStyle.bigPicture(bitmapBig)
            notificationBuilder.setStyle(bigPictureStyle)
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    /**
     * Any exception from URL parsing, connecting or reading is printed and turned into null;
     * decodeStream also returns null for data that is not an image.
     */
    private fun downloadBitmap(imgUrl: String) : Bitmap? {
        return try {
            val url = URL(imgUrl)
            val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            conn.connect()
            val bitmap = BufferedInputStream(conn.getInputStream()).use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Logs the token, then registers it with Braze for push and hands it to AnalyticsUtils.
     */
    override fun onNewToken(token: String) {
        logFcmToken(token)
        Braze.getInstance(applicationContext).setRegisteredPushToken(token)
        AnalyticsUtils.setPushToken(token)
    }

    private fun logFcmToken(token: String) {
        Timber.d("FCM token: $token")
    }
}
