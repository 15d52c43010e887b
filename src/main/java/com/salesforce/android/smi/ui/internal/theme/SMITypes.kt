package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Typography used by the SMI theme. Only the medium and small body styles differ
 * from the Material3 defaults.
 */
internal object SMITypes {

    /**
     * Only bodyMedium and bodySmall are set; every other style keeps the Typography constructor's
     * defaults.
     */
    val typography: Typography = Typography(
        bodyMedium = Typography().bodyMedium.copy(fontSize = 15.sp),
        bodySmall = Typography().bodySmall.copy(fontWeight = FontWeight.Medium)
    )
}
