/*
 * Registers for Firebase Cloud Messaging callbacks; new tokens, sent-message notices and received
 * messages all reach empty handlers and are ignored.
 */
package com.sylavex.detector.funny.prank.turthtest.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {

    }

    override fun onMessageSent(msgId: String) {
    }

    override fun onMessageReceived(message: RemoteMessage) {

    }
}
