/*
 * Opens the chat screen through ChatHost against its messaging server and checks, under
 * Robolectric and Compose testing, three cases: a sent message shows with a status, an agent's
 * message appears, and the banners for business hours and for a lost network show.
 */
package com.salesforce.android.smi.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class MessagingInappActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val chat = ChatHost(compose)

    @Before
    fun setUp() = ChatHost.rearmMainDispatcher()

    @After
    fun tearDown() = chat.close()

    @Test
    fun sentMessageShowsInTheFeedWithItsStatus() {
        chat.open()
        chat.send("hello")
        // Either status is accepted, because delivery may already have been reported.
        chat.waitFor(hasText("Sent") or hasText("Delivered"))
    }

    @Test
    fun inboundMessageShowsUp() {
        chat.open()
        chat.send("hello")
        chat.server!!.agentMessage(chat.conversationId, mapOf(
            "messageType" to "StaticContentMessage",
            "staticContent" to mapOf("formatType" to "Text", "text" to "How can I help?"),
        ))
        chat.waitFor(hasText("How can I help?"))
    }

    @Test
    fun bannerShowsOutsideBusinessHoursThenWhenTheNetworkIsLost() {
        val connectivity = chat.context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // The active network is given internet capability, so the app starts online.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, internet)
        // The only open day is two days after today in UTC, so the current time falls outside
        // business hours.
        val openDay = LocalDate.now(ZoneOffset.UTC).dayOfWeek.plus(2).name
        chat.open(mapOf("businessHours" to mapOf("name" to "Support", "isActive" to true, "timeZone" to "UTC",
            "weekly" to mapOf(openDay to listOf("08:00-18:00")))))
        chat.waitFor(hasText(chat.context.getString(R.string.smi_business_hours_outside)))
        // Reports the network as lost to every registered callback, which brings up the
        // reconnecting banner.
        compose.runOnIdle { shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) } }
        chat.waitFor(hasText(chat.context.getString(R.string.smi_network_status_reconnecting)))
    }
}
