/*
 * Tests MainActivity under Robolectric with two checks. One test sends method calls to the
 * root-detection channel through the Flutter engine and checks the answers. The other puts a
 * recording SplashScreen into the activity's shadow and follows the exit-animation listener
 * through the lifecycle. RecordingResult turns the callback-style MethodChannel.Result into a
 * future that the test thread can block on, and the plugin tests in the sibling package use it
 * too. One test changes Build.TAGS, and the value read at construction is restored after every
 * test.
 */
package be.lantarel.mytotalenergies

import android.os.Build
import android.window.SplashScreen
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import splash.SplashExitAnimationListener

/** What a method call answered: the success value, "error:<code>", or "notImplemented". */
class RecordingResult : MethodChannel.Result {
    /**
     * Only the first of the three callbacks takes effect, because a CompletableFuture ignores any
     * later completion.
     */
    val reply = CompletableFuture<Any?>()
    override fun success(result: Any?) { reply.complete(result) }
    /**
     * The message is kept after the code, so an error reads as "error:<code>:<message>", for
     * example "error:startChat:Invalid UUID string: 42".
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply.complete("error:$errorCode:$errorMessage") }
    override fun notImplemented() { reply.complete("notImplemented") }
    /**
     * Blocks for up to twenty seconds and then throws a TimeoutException, so a call that never
     * answers fails the test instead of hanging it.
     */
    fun await(): Any? = reply.get(20, TimeUnit.SECONDS)
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Read when the test instance is built, which is before any test body changes the static
     * field.
     */
    private val originalTags = Build.TAGS

    @After
    fun tearDown() {
        // Build.TAGS is a static field shared by every test in the process, so without this reset
        // the "test-keys" value set below would carry over into later tests.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", originalTags)
    }

    // A fresh activity (engine, plugins) each call: the plugin refuses a call while its previous
    // check is still running.
    private fun call(method: String): Any? {
        val result = RecordingResult()
        // setup() takes the activity through create, start and resume, and only then can the
        // engine's registered plugin answer on the channel.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine.dartExecutor
            .send("be.lantarel.mytotalenergies.rootdetection", MethodCall(method, null), result)
        return result.await()
    }

    @Test
    fun checkRooted_answersThroughTheRegisteredPlugin() {
        assertEquals(false, call("checkRooted"))
        // With "test-keys" among the build tags the plugin answers true, while the default tags
        // gave false on the line above.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys,test-keys")
        assertEquals(true, call("checkRooted"))
        // The plugin answers a method it does not handle with notImplemented, not with an error.
        assertEquals("notImplemented", call("isJailbroken"))
    }

    @Test
    fun splashExitListener_isSetOnStartAndClearedOnDestroy() {
        val splashScreen = RecordingSplashScreen()
        val activity = Robolectric.buildActivity(MainActivity::class.java)
        // The shadow's splashScreen must be replaced before setup(), because the listener is
        // expected to be set while the activity starts.
        ReflectionHelpers.setField(Shadow.extract<ShadowActivity>(activity.get()), "splashScreen", splashScreen)
        activity.setup()
        assertTrue(splashScreen.listener is SplashExitAnimationListener)
        activity.pause().stop().destroy()
        // The field is null again after destroy, which shows that clearOnExitAnimationListener was
        // called.
        assertNull(splashScreen.listener)
    }

    /**
     * Keeps only the most recent listener, and the theme setter does nothing because no test
     * checks it.
     */
    private class RecordingSplashScreen : SplashScreen {
        var listener: SplashScreen.OnExitAnimationListener? = null
        override fun setOnExitAnimationListener(listener: SplashScreen.OnExitAnimationListener) { this.listener = listener }
        override fun clearOnExitAnimationListener() { listener = null }
        override fun setSplashScreenTheme(themeId: Int) {}
    }
}
