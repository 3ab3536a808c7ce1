package xyz.rentevan.frontline

import com.google.firebase.messaging.FirebaseMessagingService

/**
 * Subclasses FirebaseMessagingService to receive Firebase Cloud Messaging callbacks such as token
 * refresh.
 */
class FrontLineMessagingService: FirebaseMessagingService() {
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
    }
}
