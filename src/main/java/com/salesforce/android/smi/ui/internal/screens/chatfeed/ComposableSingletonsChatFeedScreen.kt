/*
 * Holds a reusable composable lambda that draws the options-menu icon. The icon has an accessible
 * description, and its tint comes from the branding theme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

internal object ComposableSingletonsChatFeedScreen {

  /**
   * Uses the same optionsMenu painter for drawing and as the argument to tintable, with the
   * branding's participantClientMenuItemIcon value as the tint source.
   */
  val lambda1: @Composable () -> Unit = {
    Icon(
      painter = MaterialTheme.icons.optionsMenu,
      contentDescription = stringResource(
        R.string.smi_participant_client_menu_title_accessibility
      ),
      tint = MaterialTheme.branding.options.participantClientMenuItemIcon.tintable(
        MaterialTheme.icons.optionsMenu
      )
    )
  }
}
