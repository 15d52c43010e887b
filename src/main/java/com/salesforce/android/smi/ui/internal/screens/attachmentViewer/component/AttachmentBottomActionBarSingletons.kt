/*
 * Holds reusable composable lambdas for the attachment viewer's bottom action bar, with jump-to,
 * download and share icons. Each icon takes its painter from the theme icon set and a localized
 * accessibility description. Its tint is the branding CTA button color passed through tintable
 * together with that same painter. The download icon is also wrapped in a permission-gated button,
 * so tapping it asks for permissions instead of acting directly.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

internal object AttachmentBottomActionBarSingletons {
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.jumpTo,
            contentDescription = stringResource(R.string.smi_image_viewer_jump_to_photo_accessibility),
            tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.jumpTo),
        )
    }
    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.download,
            contentDescription = stringResource(R.string.smi_image_viewer_download_photo_accessibility),
            tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.download),
        )
    }
    /**
     * Runs inside PermissionGateScope, whose requestPermissions becomes the click handler. The
     * button's content is lambda2, so any change to the download icon also shows up here.
     */
    val lambda3: @Composable PermissionGateScope.() -> Unit = {
        IconButton(
            onClick = requestPermissions,
            content = lambda2,
        )
    }
    val lambda4: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.share,
            contentDescription = stringResource(R.string.smi_image_viewer_share_photo_accessibility),
            tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.share),
        )
    }
}
