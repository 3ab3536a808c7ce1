/*
 * Checks that FrontLineMessagingService is the only service in this package that the manifest
 * registers for the Firebase messaging event action, and that the created service takes a new
 * token without throwing.
 */
package xyz.rentevan.frontline

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    @Test
    fun serviceIsDeclaredForMessagingEventsAndTakesNewTokens() {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(App.context.packageName)
        val services = App.context.packageManager.queryIntentServices(intent, 0)
        assertEquals(listOf(FrontLineMessagingService::class.java.name), services.map { it.serviceInfo.name })

        Robolectric.buildService(FrontLineMessagingService::class.java).create().get().onNewToken("token")
    }
}
