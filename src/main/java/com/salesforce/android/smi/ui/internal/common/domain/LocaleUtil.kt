package com.salesforce.android.smi.ui.internal.common.domain

import java.util.Locale

internal object LocaleUtil {
    /** Read on every access, so a changed default locale is picked up. */
    val currentLocale: Locale
        get() = Locale.getDefault()
}
