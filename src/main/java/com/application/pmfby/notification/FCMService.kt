/*
 * Receives Firebase Cloud Messaging callbacks: it stores refreshed registration tokens in shared
 * preferences and turns incoming data messages into control actions or a visible notification. A
 * data message whose "type" is "999" wipes stored preferences and sets a force-logout flag, "900"
 * invalidates the HTTP API cache, and any other type goes to handleNotification.
 * handleNotification builds a notification that opens NotificationHandleActivity with the message
 * data. It then decorates the notification through applyIconUrl and applyImageUrl, which download
 * bitmaps on the IO dispatcher and block the calling thread until they finish. Notifications are
 * posted on a channel whose id and name are the app name string.
 */
package com.application.pmfby.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.DataProvider
import com.application.pmfby.notification.api.FcmResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.network.NetworkCallBackListener
import com.mitador.kotlin.network.ResponseListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils.toBundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FCMService : FirebaseMessagingService() {

    /**
     * Called when Firebase issues a new registration token; here the token is only persisted
     * locally under FCM_TOKEN through sendRegistrationToServer.
     */
    override fun onNewToken(token: String) {
        Logger.e("FCMService", "Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.e("FCMService", "From: " + remoteMessage.from)
        Logger.e("Notification Data: " + remoteMessage.notification)
        // Messages without a data payload produce no action and no notification here, even if they
        // carry a notification part.
        if (remoteMessage.data.isNotEmpty()) {

            val activityData = remoteMessage.data.get("AnotherActivity")
            try {
                // Any exception from converting the data map or reading "type" falls through to
                // the catch, which still shows the message as a normal notification.
                val bundle = remoteMessage.data.toBundle()
                val type = bundle.getString("type")
                // "999" forces a logout, "900" clears the API cache
                if (type == "999") {
                    // The logout flag is written after clearAll, so it survives the wipe; when no
                    // user is logged in, a "999" message does nothing at all.
                    if (DataProvider.isLogin()) {
                        SharedPreferencesUtil.clearAll()
                        SharedPreferencesUtil.save("force_logout", true)
                    }
                } else if (type == "900") {
                    HttpService.getInstance().invalidateAPICache()
                } else {
                    handleNotification(remoteMessage)
                }
            } catch (e: Exception) {
                handleNotification(remoteMessage)
            }
        }
    }

    /**
     * Convenience overload that builds the plain text form, with no picture.
     */
    private fun sendNotification(remoteMessage: RemoteMessage) =
        sendNotification(remoteMessage, null)

    /**
     * Builds a notification whose tap opens the main activity with every data entry copied as a
     * string into an "activityData" bundle; a non-null image switches the expanded layout from big
     * text to big picture.
     */
    private fun sendNotification(remoteMessage: RemoteMessage, image: Bitmap?) {

        val intent = Intent(applicationContext, ActivityProvider.launchMainActivity)
        val bundle = Bundle()
        for ((key, value) in remoteMessage.data) {
            bundle.putString(key, value)
        }
        intent.putExtra("activityData", bundle)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 is fixed, and FLAG_ONE_SHOT makes the PendingIntent usable for a single
        // launch.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this, 0 /* request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

        // This uses the same channel id as handleNotification, so both paths share one channel.
        // Re-creating an existing channel does not raise its importance, so the importance from
        // whichever path creates it first stays.
        val channelId = getString(R.string.app_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(DataProvider.notificationIcon)
            .setColor(ContextCompat.getColor(this, R.color._FFF3EA))
            .setContentTitle(remoteMessage.notification?.title ?: "")
            .setContentText(remoteMessage.notification?.body ?: "")
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        // Picture message
        if (image != null) {
            // The null cast selects the Bitmap overload of bigLargeIcon, so the large icon is
            // hidden in the expanded view and the picture is not shown twice.
            notificationBuilder.setLargeIcon(image)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(image)
                        .bigLargeIcon(null as Bitmap?)
                )
                .setContentTitle(remoteMessage.notification?.title ?: "")
                .setContentText(remoteMessage.notification?.body ?: "")
        } else {
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(remoteMessage.notification?.body ?: "")
                    .setBigContentTitle(remoteMessage.notification?.title ?: "")
            )
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channelId, getString(R.string.app_name), importance)
        notificationManager.createNotificationChannel(notificationChannel)
        notificationManager.notify(NotificationID.ID, notificationBuilder.build())
    }

    /**
     * Only logs; it takes no part in the message flow.
     */
    private fun handleNow() {
        Logger.e("FCMService", "Short lived task is done.")
    }

    /**
     * Sends the token as the "subscriber" form field. FCM_TOKEN_LOGGED_IN is saved only when the
     * response parses into an FcmResponse whose error flag is false; errors and timeouts leave
     * preferences unchanged.
     */
    private fun postFCMToken(token: String) {
        val params = HashMap<String, String>()
        params["subscriber"] = token

        HttpService.getInstance().postStringData("https://portal.example/api/users/map-subscriber", params, NetworkCallBackListener(object : ResponseListener<Any> {

            override fun onSuccess(request_id: Int, responseBody: Any?) {
                if (responseBody != null) {
                    val fcmResponse = JsonUtils.getModel(responseBody.toString(), FcmResponse::class.java)
                    if (fcmResponse != null && !fcmResponse.error)
                        SharedPreferencesUtil.save("FCM_TOKEN_LOGGED_IN", token)
                }
            }

            override fun onError(request_id: Int, error_message: String) {}

            override fun onRequestTimeout() {}
        }))
    }

    private fun scheduleJob() {
    }

    /**
     * Stores the token locally.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Logger.e("FCMService", "sendRegistrationTokenToServer($token)")
        // A null token is logged but not stored, so any earlier FCM_TOKEN value stays.
        if (token != null) {
            SharedPreferencesUtil.save("FCM_TOKEN", token)
        }
    }

    /**
     * Glide's submit().get() blocks until the icon loads, so this must run off the main thread,
     * where Glide rejects blocking gets. A failed load makes get() throw instead of returning.
     */
    private fun loadIcon(notificationBuilder: NotificationCompat.Builder, remoteMessage: RemoteMessage, title: String, messageBody: String, imageUrl: String) {
        val bitmap = Glide.with(applicationContext)
            .asBitmap()
            .load(imageUrl)
            .addListener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide finish its normal handling, so the failure still
                    // reaches the blocking get().
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // If the message also has an "image" entry, the loaded icon is passed to
                    // loadImage together with that URL; otherwise the icon becomes the large icon
                    // with the title and text.
                    remoteMessage.data["image"]?.let { image ->
                        loadImage(notificationBuilder, remoteMessage, title, messageBody, image, resource)
                    } ?: run {
                        notificationBuilder.setLargeIcon(resource).setContentTitle(title).setContentText(messageBody)
                    } ?: run {
                        notificationBuilder
                            .setStyle(
                                NotificationCompat.BigTextStyle()
                                    .bigText(messageBody)
                                    .setBigContentTitle(title)
                            )
                    }
                    return false
                }
            })
            .submit()
            .get()
    }

    private fun loadImage(
        notificationBuilder: NotificationCompat.Builder,
        remoteMessage: RemoteMessage,
        title: String, messageBody: String,
        imageUrl: String,
        icon: Bitmap?
    ) {

        val bitmap = Glide.with(applicationContext)
            .asBitmap()
            .load(imageUrl)
            .addListener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // With an icon, the icon is the large icon and the loaded picture fills the
                    // big picture style. Without one, the picture is also the large icon and is
                    // hidden in the expanded view.
                    if (icon == null ||
                        notificationBuilder
                            .setLargeIcon(icon)
                            .setStyle(
                                NotificationCompat.BigPictureStyle()
                                    .bigPicture(resource)
                            ) == null
                    )
                        notificationBuilder
                            .setLargeIcon(resource)
                            .setStyle(
                                NotificationCompat.BigPictureStyle()
                                    .bigPicture(resource)
                                    .bigLargeIcon(null as Bitmap?)
                            )

                    // The title and text are set again after the style change, so they match the
                    // passed strings whichever branch ran above.
                    if (notificationBuilder
                            .setContentTitle(title)
                            .setContentText(messageBody) == null
                    )
                        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(messageBody).setBigContentTitle(title))

                    return false
                }
            })
            .submit()
            .get()
    }

    /**
     * runBlocking holds the caller while the download and decode run on the IO dispatcher. A bad
     * URL, a network error or an I/O error becomes null through the catch, and decodeStream also
     * yields null for data it cannot decode.
     */
    fun applyIconUrl(notificationBuilder: NotificationCompat.Builder, remoteMessage: RemoteMessage, title: String, messageBody: String, imageUrl: String): NotificationCompat.Builder = runBlocking {
        val bitmap = withContext(Dispatchers.IO) {
            try {
                FirebasePerfUrlConnection.openStream(URL(imageUrl)).use { BitmapFactory.decodeStream(it) } // await result BEFORE applying it
            } catch (e: Exception) {
                null
            }
        }

        // There are four outcomes. With an icon bitmap and an "image" URL, applyImageUrl adds the
        // picture with that icon. With an icon and no "image", the icon becomes the large icon
        // with the title and text. With no icon and an "image" URL, applyImageUrl runs with a null
        // icon. With neither, a big text style is set. return@runBlocking exits the lambda with
        // that builder.
        if (bitmap != null) applyImageUrl(notificationBuilder, remoteMessage, title, messageBody, remoteMessage.data["image"] ?: return@runBlocking notificationBuilder.setLargeIcon(bitmap).setContentTitle(title).setContentText(messageBody), bitmap)
            ?: notificationBuilder.setLargeIcon(bitmap).setContentTitle(title).setContentText(messageBody) else applyImageUrl(notificationBuilder, remoteMessage, title, messageBody, remoteMessage.data["image"] ?: return@runBlocking notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(messageBody).setBigContentTitle(title)), null) ?: notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(messageBody).setBigContentTitle(title))
    }

    /**
     * Downloads the picture the same way as applyIconUrl and returns the same builder after
     * changing it; the if/else chain below is the lambda's result.
     */
    fun applyImageUrl(notificationBuilder: NotificationCompat.Builder, remoteMessage: RemoteMessage, title: String, messageBody: String, imageUrl: String, icon: Bitmap?): NotificationCompat.Builder = runBlocking {
        val bitmap = withContext(Dispatchers.IO) {
            try {
                FirebasePerfUrlConnection.openStream(URL(imageUrl)).use { BitmapFactory.decodeStream(it) } // await result BEFORE applying it
            } catch (e: Exception) {
                null
            }
        }
        // If the picture loaded, it fills a big picture style, with the icon as the large icon or,
        // without an icon, the picture itself hidden on expand. If the picture failed but an icon
        // exists, the icon is kept with big text. If both are missing, only big text is set.
        if (bitmap != null) {
            if (icon == null ||
                notificationBuilder
                    .setLargeIcon(icon)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                    ) == null
            )
                notificationBuilder
                    .setLargeIcon(bitmap)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .bigLargeIcon(null as Bitmap?)
                    )

            notificationBuilder
                .setContentTitle(title)
                .setContentText(messageBody)
        } else if (icon != null) notificationBuilder
            .setLargeIcon(icon)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(messageBody)
                    .setBigContentTitle(title)
            )

        else notificationBuilder
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(messageBody)
                    .setBigContentTitle(title)
            )
    }

    /**
     * This is the notification path for ordinary data messages; the tap target receives the full
     * data map as the "activityData" bundle.
     */
    private fun handleNotification(remoteMessage: RemoteMessage) {
        val intent = Intent(applicationContext, NotificationHandleActivity::class.java)
        intent.putExtra("activityData", remoteMessage.data.toBundle())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NotificationID.ID is passed as the request code, and FLAG_IMMUTABLE stops receivers from
        // altering the intent's extras.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            applicationContext, NotificationID.ID, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.app_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Priority and defaults apply to devices that predate channels; on newer devices the
        // channel's importance decides how the notification alerts.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(DataProvider.notificationIcon)
            .setColor(ContextCompat.getColor(this, R.color._FFF3EA))
            .setContentTitle(remoteMessage.notification?.title ?: "")
            .setContentText(remoteMessage.notification?.body ?: "")
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        // An "icon" entry takes precedence, and applyIconUrl then looks up "image" itself. Only
        // when "icon" is absent is "image" handled here, and with neither entry the body is shown
        // as big text. Each download blocks the thread that delivered the message until it
        // completes.
        val iconUrl = remoteMessage.data["icon"]
        if (iconUrl != null) {
            applyIconUrl(notificationBuilder, remoteMessage, remoteMessage.notification?.title ?: "", remoteMessage.notification?.body ?: "", iconUrl)
        } else {
            val imageUrl = remoteMessage.data["image"]
            if (imageUrl != null)
                applyImageUrl(notificationBuilder, remoteMessage, remoteMessage.notification?.title ?: "", remoteMessage.notification?.body ?: "", imageUrl, null)
            else
                notificationBuilder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(remoteMessage.notification?.body ?: "")
                        .setBigContentTitle(remoteMessage.notification?.title ?: "")
                )
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationChannel = NotificationChannel(channelId, getString(R.string.app_name), importance)
        notificationManager.createNotificationChannel(notificationChannel)
        // This is a separate NotificationID.ID call from the one used for the request code
        // above.
        notificationManager.notify(NotificationID.ID, notificationBuilder.build())
    }

    companion object {
        private const val TAG = "FCMService"
    }
}
