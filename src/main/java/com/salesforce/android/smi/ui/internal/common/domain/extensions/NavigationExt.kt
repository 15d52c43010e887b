/*
 * Opens a URL in a Custom Tab and falls back to a plain ACTION_VIEW intent when no Custom Tabs
 * browser is found or the launch throws. Also reads typed Parcelable extras across API levels, and
 * logs each step through the shared logger.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import com.salesforce.android.smi.ui.R
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

/**
 * [Logger.getLogger] helper with a specified name.
 */
private val logger = Logger.getLogger("CustomTab")

private fun URL.getToUri() = Uri.parse(toString())

internal fun Context.openCustomTab(url: URL) = try {
    logger.log(Level.INFO, "Launching url in custom tab: ${url.getToUri()}")

    // Looks for a browser package that supports Custom Tabs; a null result sends the URL to
    // openDefault.
    val packageName = CustomTabsClient.getPackageName(this, emptyList(), false)

    val customTabsIntent = CustomTabsIntent.Builder().apply {
        setShowTitle(true)
        setUrlBarHidingEnabled(false)
        setShareIdentityEnabled(true)
        // Set transition animations
        setStartAnimations(this@openCustomTab, R.anim.smi_enter_anim, 0)

        setExitAnimations(
            this@openCustomTab,
            0,
            R.anim.smi_exit_anim,
        )
    }.build()

    if (packageName == null) {
        // Missing a package support to support custom tab.
        openDefault(this, url.getToUri())
    } else {
        startActivity(customTabsIntent.intent.apply {
            setPackage(packageName)
            this.data = Uri.parse(url.toString())
        }, customTabsIntent.startAnimationBundle)
    }
} catch (error: Exception) {
    // Any exception from building or launching the tab is logged, and the URL is retried with
    // openDefault.
    logger.log(Level.WARNING, "Failed to launch customTab: ${error.message}")
    openDefault(this, url.getToUri())
}

private fun openDefault(context: Context, url: Uri) = try {
    // The intent is started only when the context is an Activity; for other contexts nothing is
    // launched. Failures are logged and swallowed.
    logger.log(Level.INFO, "CustomTab not supported. Opening using default method")

    (context as? Activity)?.startActivity(Intent(Intent.ACTION_VIEW, url))
} catch (error: Exception) {
    logger.log(Level.WARNING, "Failed to launch default url activity: ${error.message}")
}

internal inline fun < reified T: Parcelable> Intent.parcelable(key: String): T? = when {
    // API 33 and above use the typed overload; older versions cast the result, so an extra of a
    // different type yields null.
    SDK_INT >= TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}
