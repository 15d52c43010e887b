/*
 * Tests the chat plugin registered on MainActivity's Flutter engine against a local
 * MessagingServer stub built from a settings file. send puts a MethodCall on the plugin's channel
 * and returns its RecordingResult at once. await then idles Robolectric's main looper until the
 * reply completes. The connection map holds the service URL, organization and deployment arguments
 * that both calls share, and the server is stopped after each test.
 */
package be.lantarel.mytotalenergies.sf_chat_android

import android.os.Looper
import be.lantarel.mytotalenergies.MainActivity
import be.lantarel.mytotalenergies.RecordingResult
import com.salesforce.android.smi.ui.MessagingInappActivity
import io.flutter.plugin.common.MethodCall
import messagingserver.MessagingServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SfChatAndroidPluginTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own started server and
     * baseUrl.
     */
    private val server = MessagingServer(File("stubs/messagingserver/settings.json")).start()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val connection = mapOf(
        "argServiceUrl" to server.baseUrl,
        "argOrganizationId" to "00D000000000001",
        "argDeployment" to "Mobile_Chat",
    )

    @After
    fun tearDown() = server.stop()

    private fun send(method: String, args: Map<String, Any?>) = RecordingResult().also {
        activity.flutterEngine.dartExecutor.send(SfChatPluginProtocol.CHANNEL_NAME, MethodCall(method, args), it)
    }

    /**
     * The main looper is only drained when the test idles it, so waiting on the future alone could
     * stall. Idling in a loop lets the work posted there run, with a limit of twenty seconds.
     */
    private fun await(result: RecordingResult): Any? {
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.reply.isDone && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        // If the deadline has already passed, this call still waits up to its own twenty seconds
        // before it throws.
        return result.await()
    }

    private fun call(method: String, args: Map<String, Any?>): Any? = await(send(method, args))

    @Test
    fun fetchBusinessHours_answersTheServersHoursAsJson() {
        // Sent without waiting for the answer, so this fetch is still running when the next call
        // arrives.
        val running = send("fetchBusinessHours", connection)
        // A call made while a fetch runs is answered at once.
        assertEquals("error:fetchBusinessHours:Fetch already in progress", call("fetchBusinessHours", connection))
        // The first call is awaited after the second was rejected, which shows that the rejection
        // did not cancel the fetch already in progress.
        val json = JSONObject(await(running) as String)
        assertEquals("Customer service", json.getString("name"))
        assertTrue(json.getJSONArray("businessHours").length() > 0)
        // A URL without a scheme fails inside the fetch, and that exception's message comes back
        // as the error message.
        assertEquals("error:fetchBusinessHours:no protocol: nowhere", call("fetchBusinessHours", connection + ("argServiceUrl" to "nowhere")))
    }

    @Test
    fun startChat_opensTheConversationActivity() {
        val contact = mapOf(
            "argConversationId" to "3f2b8c1e-5d4a-4b7e-9c2d-1a6e8f0b7c3d", "argContactLanguage" to "nl",
            "argContactSegment" to "B2C", "argContactFirstName" to "Anna", "argContactLastName" to "Peeters",
            "argContactEmail" to "anna@example.com", "argContactReference" to "C-1042", "argContactRegion" to "Flanders",
        )
        // startChat answers true, and nextStartedActivity then reads the intent that the main
        // activity launched.
        assertEquals(true, call("startChat", connection + contact))
        assertEquals(MessagingInappActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // A conversation id that is not a UUID is rejected, and the parse error's message is
        // returned.
        assertEquals("error:startChat:Invalid UUID string: 42", call("startChat", connection + contact + ("argConversationId" to "42")))
    }
}
