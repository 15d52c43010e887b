package com.salesforce.android.smi.ui.internal.theme

import Z.B_2
import Z0.k_2
import android.support.v4.media.session.e_2
import androidx.compose.material3.Typography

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
        bodyMedium = B_2.b.copy(fontSize = e_2.P(15)),
        bodySmall = B_2.c.copy(fontWeight = k_2.w)
    )
}
