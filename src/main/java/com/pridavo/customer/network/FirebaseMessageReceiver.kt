/*
 * Handles incoming Firebase Cloud Messaging pushes and token refreshes. onMessageReceived passes
 * WebEngage-tagged data to WebEngage. It then asks whichever screens are flagged as visible,
 * through their static fields, to reload on the main thread. When the message has a notification
 * part, it hands the title, body and data to showNotification, which posts a system notification
 * that opens SplashActivity. onNewToken saves the new token to shared preferences and registers it
 * with WebEngage.
 */
package com.pridavo.customer.network

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.view.main.fragment.home.HomeFragment
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment
import com.pridavo.customer.view.settings.subscription.SubscriptionQRFragment
import com.pridavo.customer.view.splash.SplashActivity
import com.webengage.sdk.android.WebEngage
import java.util.Objects

class FirebaseMessageReceiver : FirebaseMessagingService() {
	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)
		Log.e("OnMessage", "Received")
		var map = remoteMessage.data
		// Only payloads whose source is "webengage" go to WebEngage, but processing carries on
		// below either way, so these messages also trigger the screen refreshes and the
		// notification.
		if (map.containsKey("source") && "webengage" == map["source"]) {
			WebEngage.get().receive(map)
		}
		if (remoteMessage.data.isNotEmpty()) {
			// The order-status and subscription-QR refreshes exclude each other through else-if,
			// while the home refresh is checked on its own. Each is posted to the main looper
			// because this callback runs off the UI thread and fragments must be touched on the
			// main thread.
			if (NewOrderStatusFragment.orderStatusOnScreen) {
				Handler(Looper.getMainLooper()).post {
					// The safe call skips the refresh when the static fragment reference is null
					// even though the shown-flag is set.
					NewOrderStatusFragment.orderStatusFragment?.onResume()
				}
			} else if (SubscriptionQRFragment.subscriptionQRShown) {
				Handler(Looper.getMainLooper()).post {
					SubscriptionQRFragment.subscriptionQRFragment?.getQrOrder()
				}
			}
			if (HomeFragment.homeFragmentShown) {
				Handler(Looper.getMainLooper()).post {
					HomeFragment.homeFragment?.onResume()
				}
			}
		}
		// Messages that carry only data end here, with no notification shown.
		if (remoteMessage.notification != null) {
			//Displaying the notification if payload is not null
			val intent = remoteMessage.toIntent()
			val bundle = intent.extras
			if (bundle != null) {
				for (key in bundle.keySet()) {
					Log.e(
						"Notification",
						"$key : " + if (bundle[key] != null) bundle[key] else "NULL"
					)
				}
			}
			// A missing title or body is shown as empty text.
			showNotification(
				remoteMessage.notification!!.title ?: "",
				remoteMessage.notification!!.body ?: "",
				remoteMessage.data
			)
		}
	}

	fun showNotification(title: String, message: String, map: Map<String, String>) {
		val mBuilder: NotificationCompat.Builder
		val notifyIntent = Intent(this, SplashActivity::class.java)
		// Each data entry is copied as a string extra so SplashActivity receives the payload; with
		// an empty map the intent carries no extras.
		if (map.isNotEmpty()) {
			val bundle = Bundle()
			for ((key, value) in map) {
				bundle.putString(key, value)
			}
			notifyIntent.putExtras(bundle)
		} else {
			Log.e("null map", "true")
		}
		notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		// Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
		// PendingIntent, whose extras are replaced by the latest message. FLAG_IMMUTABLE is
		// required when targeting Android 12 and higher.
		val notifyPendingIntent =
			PendingIntent.getActivity(
				this, 0, notifyIntent,
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
			)
		val channelId = "notification_channel"
		mBuilder = NotificationCompat.Builder(applicationContext, channelId)
			.setSmallIcon(R.drawable.ic_stat_name)
			.setAutoCancel(true)
			.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
			.setOnlyAlertOnce(true)
			.setContentIntent(notifyPendingIntent)
		mBuilder.setContentTitle(title).setContentText(message)
			.setSmallIcon(R.drawable.ic_stat_name)
		val notificationManager =
			getSystemService(NOTIFICATION_SERVICE) as NotificationManager
		// Channels exist only from Android O. Creating a channel that already exists does not
		// reset the user's settings for it, so doing this for every message is harmless.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val notificationChannel = NotificationChannel(
				channelId,
				"web_app", NotificationManager.IMPORTANCE_HIGH
			)
			notificationManager.createNotificationChannel(notificationChannel)
		}
		// The fixed id 0 makes each new notification replace the previous one instead of stacking.
		notificationManager.notify(
			0,
			mBuilder.build()
		)
	}

	override fun onNewToken(token: String) {
		Log.e("NewToken", token)
		// The token is stored under "pref_fcm_token" so it can be read back later from shared
		// preferences.
		SharedPreferenceUtility.getInstance()
			.save("pref_fcm_token", token)
		WebEngage.get().setRegistrationID(token)
	}
}
