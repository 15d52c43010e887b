/*
 * Robolectric tests of the consent module's PrivacyManager, plus two helpers that ConsentExample
 * also uses. resetConsentModule clears the singletons between tests and points resource fetches at
 * a refused port. ConsentRecorder.start then registers itself on the ConnectivityHub and starts
 * the manager for site 7, so each test begins from a started module with offline declarations. The
 * tests call saveConsent, resetConsent or checkConsentExpiry, or drive the TCPrivacyCenter
 * activity. They check the values stored through SqlQueryFactory, the IAB keys in default shared
 * preferences, and what the recorder heard.
 */
package consent

import android.content.Context
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import app.connectivity.ConnectivityHub
import app.connectivity.ConsentStore
import app.connectivity.DebugConfig
import app.connectivity.ResourceManager
import app.model.ConsentItem
import app.model.GoogleProvider
import com.sun.net.httpserver.HttpServer
import com.tagcommander.lib.consent.TCPrivacyCenter
import core.ConsentListener
import core.HitDispatcher
import core.HitListener
import core.HitStore
import events.EventTracker
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import prefs.SqlQueryFactory

/** Clears the module's singletons, which outlive one Robolectric application. */
fun resetConsentModule() {
    // Nulling the instances makes the next getInstance build fresh ones.
    PrivacyManager.instance = null
    HitDispatcher.instance = null
    DebugConfig.getInstance().context = null
    ConsentStore.getInstance().clearConsent()
    with(ConnectivityHub.getInstance()) {
        // Emptying every listener list keeps a previous test's recorder from hearing this test's
        // hits and calls.
        listOf(listeners, hitListeners, dispatchListeners, statusListeners, consentListeners, connectivityListeners, queues).forEach { it.clear() }
        online = false
    }
    // These are cleared so the next start loads the declarations again.
    ConsentDataLoader.texts = null
    ConsentDataLoader.privacyCategories = null
    // No resource fetch leaves this machine: port 1 refuses, so the offline copies are read.
    ResourceManager.getInstance().host = "http://127.0.0.1:1"
}

/** Records what the module hands out: hits, consent calls and events. */
class ConsentRecorder : ConsentListener, HitListener {
    /**
     * These are thread-safe lists, so callbacks from the module's background work can add entries
     * while the test reads.
     */
    val hits = CopyOnWriteArrayList<String>()
    val calls = CopyOnWriteArrayList<String>()
    val events = CopyOnWriteArrayList<String>()
    override fun onConsentGiven() { calls += "given" }
    override fun onConsentRefused() { calls += "refused" }
    override fun onHit(hit: String) { hits += hit }

    /** Starts the module as an app would, with this recorder listening. */
    fun start(context: Context): PrivacyManager {
        val hub = ConnectivityHub.getInstance()
        // addIfAbsent keeps the recorder registered only once when start runs again, so the
        // restart in the first test records given once, not twice.
        hub.hitListeners.addIfAbsent(this)
        hub.consentListeners.addIfAbsent(this)
        // After a reset, getInstance makes a new manager. The setters run before
        // setSiteIDAppContext, which the fetch test calls again to restart the module.
        return PrivacyManager.getInstance().apply {
            language = "en"
            googleAtpEnabled = true
            eventTracker = EventTracker { name, _, _ -> events += name }
            // Site 7 comes back in each hit's site field, and together with 3 it forms the fetched
            // path /privacy/7/privacy_3.json.
            setSiteIDAppContext(7, 3, context)
        }
    }

    /**
     * Returns the newest hit's privacyBeacon object, and throws when no hit was sent.
     */
    fun lastHit(): JSONObject = JSONObject(hits.last()).getJSONObject("privacyBeacon")
}

@RunWith(RobolectricTestRunner::class)
class PrivacyManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val recorder = ConsentRecorder()
    private lateinit var pm: PrivacyManager

    /**
     * A key that was never stored reads as an empty string, as the key other shows.
     */
    private fun read(key: String) = SqlQueryFactory.read(context, key)
    @Suppress("DEPRECATION")
    private fun iab(key: String) = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "")

    @Before
    fun setUp() {
        resetConsentModule()
        pm = recorder.start(context)
    }

    @Test
    fun initialiseLoadsTheDeclarationsAndRestoresTheSavedConsent() {
        assertEquals("1", read("TCShouldDisplayPrivacyCenter"))
        assertEquals(36, read("#TC_SDK_ID#").length)
        val data = pm.consentManager
        // The declarations come from the offline copy, since the reset host refuses every fetch.
        assertEquals(listOf(1, 2, 3), data.purposes.map { (it as ConsentItem).id })
        // type codes as PrivacyStringProvider.notifyItemChanged reads them
        assertEquals(1, (data.specialPurposes[0] as ConsentItem).type)
        assertEquals(2, (data.features[0] as ConsentItem).type)
        assertEquals(listOf(12, 34), data.googleProviders.map { (it as GoogleProvider).id })
        assertEquals(3, ConsentDataLoader.privacyCategories.size)

        pm.saveConsent(2, 3, mapOf("PRIVACY_CAT_1" to "1", "PRIVACY_CAT_2" to "0"))
        recorder.calls.clear()
        // Only the manager is dropped, not the stored values, so the next start acts as a
        // relaunch. It restores the saved consent, tells listeners given, and refills consentJson
        // with the saved map.
        PrivacyManager.instance = null
        recorder.start(context)
        assertEquals(listOf("given"), recorder.calls)
        assertEquals("""{"PRIVACY_CAT_1":"1","PRIVACY_CAT_2":"0"}""", ConsentStore.getInstance().consentJson.toString())
    }

    @Test
    fun acceptAllAndRefuseAllStoreTheValuesSendTheHitAndTellTheListeners() {
        // Mode 1 stores 1 for the PRIVACY_ keys whatever their given value, and leaves other
        // unstored. acm_12 shows up as 1~12 in the additional consent string.
        pm.saveConsent(1, 1, mapOf("PRIVACY_CAT_1" to "0", "PRIVACY_CAT_10001" to "0", "PRIVACY_VEN_1001" to "0", "acm_12" to "0", "other" to "1"))
        assertEquals("1", read("PRIVACY_CAT_1"))
        assertEquals("1", read("PRIVACY_VEN_1001"))
        assertEquals("", read("other"))
        assertEquals("1", read("PRIVACY_CONSENT"))
        assertEquals("0", read("TCShouldDisplayPrivacyCenter"))
        assertEquals(listOf("given"), recorder.calls)
        assertTrue("consentUpdated" in recorder.events)
        var hit = recorder.lastHit()
        assertEquals(7, hit.getInt("site"))
        assertEquals("banner_button", hit.getString("type_action"))
        assertEquals("1", hit.getString("optin_to_all"))
        assertEquals("0", hit.getString("tc_optout"))
        // The opt-in list holds the numbers of the PRIVACY_CAT_ keys only: 1 and 10001, not the
        // vendor 1001.
        assertEquals(setOf("1", "10001"), hit.getString("optin_categories").split(",").toSet())
        // Every hit sent was also kept in the hit store, in the same order.
        assertEquals(recorder.hits, HitStore(context).hits)
        assertEquals("1~12", iab("IABTCF_AddtlConsent"))
        assertTrue(iab("IABTCF_TCString")!!.isNotEmpty())

        // Mode 2 stores 0 whatever the map says. Listeners hear refused, and the additional
        // consent string keeps its prefix with no ids.
        pm.saveConsent(1, 2, mapOf("PRIVACY_CAT_1" to "1", "PRIVACY_CAT_2" to "1"))
        assertEquals("0", read("PRIVACY_CAT_1"))
        assertEquals("0", read("PRIVACY_CONSENT"))
        assertEquals(listOf("given", "refused"), recorder.calls)
        hit = recorder.lastHit()
        assertEquals("0", hit.getString("optin_to_all"))
        assertEquals("1", hit.getString("tc_optout"))
        assertEquals("1~", iab("IABTCF_AddtlConsent"))
    }

    @Test
    fun resetBlanksTheConsentAndShowsThePrivacyCenterAgain() {
        pm.saveConsent(1, 1, mapOf("PRIVACY_CAT_1" to "0", "PRIVACY_VEN_1001" to "0"))
        // Reset blanks the stored keys and the IAB string, and tells listeners refused after the
        // earlier given.
        pm.resetConsent()
        assertEquals("", read("PRIVACY_CAT_1"))
        assertEquals("", read("PRIVACY_VEN_1001"))
        assertEquals("", read("SAVED_CATEGORIES"))
        assertEquals("", read("PRIVACY_CONSENT"))
        assertEquals("1", read("TCShouldDisplayPrivacyCenter"))
        assertEquals(listOf("given", "refused"), recorder.calls)
        assertNull(ConsentStore.getInstance().consentId)
        assertEquals("", iab("IABTCF_TCString"))
    }

    @Test
    fun consentExpiresAfterTheConfiguredMonths() {
        // This is one month in milliseconds, so five months back is now minus 13,140,000,000.
        val month = 2_628_000_000L
        fun savedMonthsAgo(months: Long): String {
            SqlQueryFactory.write(context, "TIMESTAMP", (System.currentTimeMillis() - months * month).toString())
            // Setting the flag to 0 first means a 1 afterwards can only come from
            // checkConsentExpiry.
            SqlQueryFactory.write(context, "TCShouldDisplayPrivacyCenter", "0")
            pm.checkConsentExpiry()
            return read("TCShouldDisplayPrivacyCenter")
        }
        // Five months is not expired, so the flag stays 0 and no event fires.
        assertEquals("0", savedMonthsAgo(5))
        assertEquals(listOf<String>(), recorder.events)
        // six months, from the privacy configuration
        assertEquals("1", savedMonthsAgo(7))
        assertEquals(listOf("consentOutdated"), recorder.events)
        pm.consentDurationFactor = 3f
        // With the factor at 3, the same five months count as expired.
        assertEquals("1", savedMonthsAgo(5))
    }

    @Test
    fun aFetchedPrivacyChangeWithResetSaveResetsTheConsent() {
        val changed = """{"version":2,"information":{"resetSave":"true","significantChanges":"yes"},"categories":[{"ID":1},{"ID":4}],
            "texts_en":{},"categories_en":[{"ID":1,"name":"Audience measurement"},{"ID":4,"name":"Social media"}]}"""
        // Port 0 lets the system pick a free port, which is read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = changed.toByteArray()
            // Only the path for site 7 and 3 is served. Anything else gets 404 with -1, meaning no
            // body.
            val found = exchange.requestURI.path == "/privacy/7/privacy_3.json"
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
            if (found) exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        try {
            pm.saveConsent(1, 1, mapOf("PRIVACY_CAT_1" to "0"))
            recorder.events.clear()
            // The host changes only after the save, so the save is made against the offline
            // declarations and the restart fetches the changed copy.
            ResourceManager.getInstance().host = "http://127.0.0.1:${server.address.port}"
            pm.setSiteIDAppContext(7, 3, context)
            // Blocks until an empty task queued after the fetch has run, so the asserts below see
            // its result.
            ResourceManager.getInstance().executor.submit {}.get()
        } finally {
            server.stop(0)
        }
        // resetSave in the fetched information blanked the saved category and asked for the
        // privacy center again.
        assertEquals("", read("PRIVACY_CAT_1"))
        assertEquals("1", read("TCShouldDisplayPrivacyCenter"))
        // the start restores the saved consent, then the fetched copy resets it
        assertEquals(listOf("consentUpdated", "significantChangesInPrivacy", "consentCategoryChanged"), recorder.events)
        assertEquals("2", pm.sdkConsentVersion)
        // The categories are replaced by the fetched English ones, in the order given.
        assertEquals(listOf("Audience measurement", "Social media"), ConsentDataLoader.privacyCategories.map { (it as app.privacy.PrivacyCategory).name })
    }

    @Test
    fun theConsentValueMapFollowsTheStoredValues() {
        // buildConsentMap also lists keys that were never saved, with the value 0, such as
        // PRIVACY_CAT_10004 and acm_12.
        pm.saveConsent(2, 3, mapOf("PRIVACY_CAT_10001" to "1", "PRIVACY_CAT_10003" to "0", "PRIVACY_FEAT_13001" to "1", "PRIVACY_VEN_1003" to "1", "acm_34" to "1"))
        val expected = mapOf(
            "PRIVACY_CAT_10001" to "1", "PRIVACY_CAT_10003" to "0", "PRIVACY_CAT_10004" to "0",
            "PRIVACY_CAT_10005" to "0", "PRIVACY_CAT_10006" to "0", "PRIVACY_FEAT_13001" to "1",
            "PRIVACY_VEN_1001" to "0", "PRIVACY_VEN_1003" to "1", "acm_12" to "0", "acm_34" to "1")
        assertEquals(expected, PrivacyStringProvider(context).buildConsentMap())
    }

    @Test
    fun theSettingsScreenOpensInThePrivacyCenterAndItsButtonsSave() {
        fun openSettings(): TCPrivacyCenter {
            // setup takes the activity through to resumed. Clicking the first child of that
            // container opens the settings fragment, and the pending transaction is run so its
            // views exist before they are looked up.
            val center = Robolectric.buildActivity(TCPrivacyCenter::class.java).setup().get()
            (center.requireViewById<android.view.ViewGroup>(0x7f0800ed).getChildAt(0) as Button).performClick()
            center.supportFragmentManager.executePendingTransactions()
            return center
        }
        var center = openSettings()
        val rows = center.requireViewById<LinearLayout>(0x7f080208)
        // There are three checkboxes, one per category, in declaration order.
        assertEquals(listOf("Audience measurement", "Advertising", "Personalisation"), (0 until rows.childCount).map { (rows.getChildAt(it) as CheckBox).text })
        (rows.getChildAt(1) as CheckBox).isChecked = true
        center.requireViewById<Button>(0x7f08020b).performClick()
        assertEquals(listOf("0", "1", "0"), listOf(1, 2, 3).map { read("PRIVACY_CAT_$it") })
        assertEquals("pc_save", recorder.lastHit().getString("type_action"))
        assertTrue(center.isFinishing)

        center = openSettings()
        // The reopened screen shows the saved choice.
        assertTrue((center.requireViewById<LinearLayout>(0x7f080208).getChildAt(1) as CheckBox).isChecked)
        // This button stores 1 for the categories and the vendor alike.
        center.requireViewById<Button>(0x7f080209).performClick()
        assertEquals(listOf("1", "1", "1", "1"), listOf("PRIVACY_CAT_1", "PRIVACY_CAT_3", "PRIVACY_CAT_10001", "PRIVACY_VEN_1001").map { read(it) })
        center = openSettings()
        // This button stores 0 as the consent.
        center.requireViewById<Button>(0x7f08020d).performClick()
        assertEquals("0", read("PRIVACY_CONSENT"))
    }
}
