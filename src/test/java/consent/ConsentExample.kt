package consent

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.SqlQueryFactory

/**
 * The consent module's example (README): starts it as an app would, then accepts all and
 * refuses all from the banner, printing the stored consent and the hit after each.
 * Run: mvn -o -q test -Dtest=ConsentExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class ConsentExample {
    @Test
    fun run() {
        val context: Context = ApplicationProvider.getApplicationContext()
        resetConsentModule()
        val recorder = ConsentRecorder()
        val privacy = recorder.start(context)
        val choices = mapOf("PRIVACY_CAT_1" to "0", "PRIVACY_CAT_2" to "0", "PRIVACY_CAT_10001" to "0", "PRIVACY_VEN_1001" to "0")
        for ((name, mode) in listOf("accept all" to 1, "refuse all" to 2)) {
            privacy.saveConsent(1, mode, choices)
            println("== $name")
            println("consent: " + SqlQueryFactory.read(context, "PRIVACY_CONSENT") + ", listeners told: " + recorder.calls.last())
            println("stored: " + choices.keys.sorted().joinToString { it + "=" + SqlQueryFactory.read(context, it) })
            println("hit: " + recorder.hits.last())
        }
    }
}
