/*
 * Receives Firebase token refreshes and only hands each one to the base class.
 */
package xyz.rentevan.frontline

import com.google.firebase.messaging.FirebaseMessagingService

class FrontLineMessagingService: FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
