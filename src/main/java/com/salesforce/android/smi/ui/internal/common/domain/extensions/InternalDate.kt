package com.salesforce.android.smi.ui.internal.common.domain.extensions

import r7.f_2

internal object InternalDate {
    /**
     * minimumWait takes both of its time readings here and only uses their difference.
     */
    fun currentTime() = f_2.r()
}
