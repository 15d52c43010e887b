/*
 * Robolectric tests of the request queue under consent and connectivity changes: the first saves
 * consent to fill a queued body, toggles the shadowed network callbacks to drain the queue twice,
 * then resets consent; the second drains with the hub marked online.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import consent.ConsentRecorder
import consent.resetConsentModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class RequestQueueTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Polls every 10 ms and fails after 10 seconds, since the queue finishes draining
     * asynchronously.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun consentAndConnectivityDriveTheRequestQueue() {
        resetConsentModule()
        val receiver = NetworkReceiver(context)
        val queue = RequestQueue(context)
        queue.pendingTasks.add(QueueItem(1, """{"consent":"{waiting_for_consent}"}"""))
        val privacy = ConsentRecorder().start(context)
        val callbacks = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val network = ShadowNetwork.newInstance(1)

        privacy.saveConsent(1, 1, mapOf("PRIVACY_CAT_1" to "0"))
        // Saving consent replaces the {waiting_for_consent} placeholder in the queued body with
        // the category map, where the "0" passed in is stored as "1".
        assertEquals("""{"consent":{"PRIVACY_CAT_1":"1"}}""", queue.pendingTasks[0].request.body)
        // By now exactly one network callback is registered, and with no network available the
        // queue reports OFFLINE.
        assertEquals(1, callbacks.size)
        assertEquals(QueueStatus.OFFLINE, queue.getStatus())

        callbacks.forEach { it.onAvailable(network) }
        waitFor { queue.pendingTasks.isEmpty() && queue.getStatus() == QueueStatus.WAITING }

        callbacks.forEach { it.onLost(network) }
        assertEquals(QueueStatus.OFFLINE, queue.getStatus())
        assertEquals(false, ConnectivityHub.getInstance().online)
        // While offline, scheduleFlush leaves the newly added item queued until the network comes
        // back.
        queue.pendingTasks.add(QueueItem(1, "{}"))
        queue.scheduleFlush()
        assertEquals(1, queue.pendingTasks.size)

        callbacks.forEach { it.onAvailable(network) }
        waitFor { queue.pendingTasks.isEmpty() && queue.getStatus() == QueueStatus.WAITING }

        privacy.resetConsent()
        // Resetting consent removes the network callback and unregisters the receiver.
        assertTrue(callbacks.isEmpty())
        assertEquals(false, receiver.isRegistered)
    }

    @Test
    fun drainThatStopsOfflineKeepsTheItemItStoppedAt() {
        resetConsentModule()
        val queue = RequestQueue(context)
        queue.pendingTasks.add(QueueItem(1, "{}"))
        ConnectivityHub.getInstance().online = true

        queue.drainQueue()
        assertEquals(1, queue.pendingTasks.size)
    }
}
