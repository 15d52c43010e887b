/*
 * Exposes the JVM default locale through a single property.
 */
package com.salesforce.android.smi.core.internal.util

import java.util.Locale

internal object LocaleUtil {
    /**
     * A getter rather than a stored value, so each read sees later default-locale changes.
     */
    val currentLocale: Locale
        get() = Locale.getDefault()
}
