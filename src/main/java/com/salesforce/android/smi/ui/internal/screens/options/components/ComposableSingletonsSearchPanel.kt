/*
 * Holds each composable lambda of the search panel as one shared instance, so the same function
 * object is reused on every recomposition. Four of them build pieces of the panel: the placeholder
 * text, the search icon, the clear icon and the recent-searches header. The rest are fixed "test"
 * texts, and two of them feed into full `SearchPanel` setups with empty result and hint lists and
 * no-op callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import H.c_2
import X.A_2
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.icons
import t0.u_2

internal object `ComposableSingletons$SearchPanelKt` {
  @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable() () -> Unit = {
        Text(text = stringResource(R.string.smi_search_placeholder_text))
    }

  /**
   * The search icon has a null content description, so accessibility services skip it; its tint
   * starts from the ambient content color and is passed through `tintable` with the same painter.
   */
  @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: @Composable() () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.search,
            contentDescription = null,
            modifier = Modifier.size(SMIDimens.Icon.dp20),
            tint = LocalContentColor.current.
                tintable(MaterialTheme.icons.search),
        )

    }

  /**
   * Unlike the search icon, the clear icon carries a string-resource content description, so
   * screen readers announce it.
   */
  @Suppress("ktlint:standard:property-naming")
    internal val lambda_3: @Composable() () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.cancel,
            contentDescription = stringResource(
                R.string.smi_message_search_clear_search_text_accessibility,
            ),
            tint = LocalContentColor.current.
                tintable(MaterialTheme.icons.cancel),
        )

    }

  /**
   * Declared with `c_2` as its receiver, this lambda can only be invoked inside a `c_2` scope.
   */
  @Suppress("ktlint:standard:property-naming")
    internal val lambda_4: @Composable() c_2.() -> Unit = {
        Text(
            text = stringResource(R.string.smi_recent_searches_header),
            style = MaterialTheme.typography.h,
            modifier = Modifier.padding(A_2.b),

        )
    }

  @Suppress("ktlint:standard:property-naming")
    internal val lambda_5: @Composable() () -> Unit = {
        Text(
            text = "test",
            modifier = Modifier.
                background(u_2.e, RectangleShape)
                .then(b_2.a),

        )
    }

  /**
   * Empty query, results and hints with do-nothing callbacks; `lambda_5` is read when this lambda
   * runs, not when the object initializes, so declaration order does not matter.
   */
  @Suppress("ktlint:standard:property-naming")
    internal val lambda_6: @Composable() () -> Unit = {
        SearchPanel(
            searchResults = emptyList(),
            searchQuery = "",
            hint = emptyList(),
            onQueryChanged = { },
            onBackButtonSelected = { },
            onSearch = { },
            showResultsContent = lambda_5,

        )
    }

  @Suppress("ktlint:standard:property-naming")
    internal val lambda_7: @Composable() () -> Unit = {
        Text(text = "test")
    }

  @Suppress("ktlint:standard:property-naming")
    internal val lambda_8: @Composable() () -> Unit = {
        Text(text = "test")
    }

  @Suppress("ktlint:standard:property-naming")
    internal val lambda_9: @Composable() () -> Unit = {
        Text(text = "test")
    }

  /**
   * Differs from `lambda_6` only in passing a non-empty query, `onShowSearch = true` and
   * `lambda_9` as the results content.
   */
  @Suppress("ktlint:standard:property-naming")
    internal val lambda_10: @Composable() () -> Unit = {
        SearchPanel(
            searchResults = emptyList(),
            searchQuery = "test query",
            hint = emptyList(),
            onQueryChanged = { },
            onBackButtonSelected = { },
            onSearch = { },
            onShowSearch = true,
            showResultsContent = lambda_9,

        )
    }

}
