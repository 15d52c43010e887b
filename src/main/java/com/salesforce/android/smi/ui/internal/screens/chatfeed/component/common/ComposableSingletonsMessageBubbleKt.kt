/*
 * Stores composable lambdas that pair MessageBubble and MessageBubblePlaceholder with fixed sample
 * content, each in an owner and a non-owner version. Content and icon lambdas are separate
 * properties that the bubble lambdas reference, so lambda_1 feeds lambda_2, lambda_3 feeds
 * lambda_4, lambda_5 and lambda_6 feed lambda_7, and lambda_8 and lambda_9 feed lambda_10. Each
 * MessageBubble here passes shouldAnimate = false. The references are read inside the lambda
 * bodies, so they are resolved only when a bubble is composed, after the whole object has been
 * initialized.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.icons
import t0.u_2

internal object `ComposableSingletons$MessageBubbleKt` {
    /**
     * Text content passed as contentToDisplay to the owner bubble in lambda_2.
     */
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            Text(
                "Hello World"
            )
        }

    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            // Owner variant with animation off; it passes content only and no contentIcon.
            MessageBubble(
                isOwner = true,
                shouldAnimate = false,
                contentToDisplay = lambda_1
            )
        }

    internal val lambda_3: @Composable () -> Unit =
        @Composable {
            Text("Hello World")
        }

    /**
     * Same as lambda_2 but with isOwner false, using its own identical text lambda, lambda_3.
     */
    internal val lambda_4: @Composable () -> Unit =
        @Composable {
            MessageBubble(
                isOwner = false,
                shouldAnimate = false,
                contentToDisplay = lambda_3
            )
        }

    internal val lambda_5: @Composable () -> Unit =
        @Composable {
            // Icon slot: an error icon inside a Box with a rectangular background padded by
            // SMIDimens.Padding.dp12; that modifier and 1f are passed to b_2.c.
            Box(
                modifier = b_2.c(
                    Modifier
                        .background(u_2.d, RectangleShape)
                        .padding(SMIDimens.Padding.dp12),
                    1f
                )
            ) {
                Icon(
                    MaterialTheme.icons.error,
                    contentDescription = null,
                )
            }
        }

    internal val lambda_6: @Composable () -> Unit =
        @Composable {
            // Each character is on its own line, so this text spans ten lines.
            Text(text = "H\ne\nl\nl\no\nW\no\nr\nl\nd")
        }

    internal val lambda_7: @Composable () -> Unit =
        @Composable {
            // Owner bubble combining the icon box from lambda_5 with the multi-line content from
            // lambda_6.
            MessageBubble(
                isOwner = true,
                contentIcon = lambda_5,
                shouldAnimate = false,
                contentToDisplay = lambda_6,
            )
        }

    internal val lambda_8: @Composable () -> Unit =
        @Composable {
            // Same icon box as lambda_5, kept as a separate instance for lambda_10.
            Box(
                modifier = b_2.c(
                    Modifier
                        .background(u_2.d, RectangleShape)
                        .padding(SMIDimens.Padding.dp12),
                    1f
                )
            ) {
                Icon(
                    MaterialTheme.icons.error,
                    contentDescription = null,
                )
            }
        }

    internal val lambda_9: @Composable () -> Unit =
        @Composable {
            Text(
                text = "H\ne\nl\nl\no\nW\no\nr\nl\nd"
            )
        }

    internal val lambda_10: @Composable () -> Unit =
        @Composable {
            // Non-owner counterpart of lambda_7, with the same icon and multi-line text.
            MessageBubble(
                isOwner = false,
                contentIcon = lambda_8,
                shouldAnimate = false,
                contentToDisplay = lambda_9,
            )
        }

    internal val lambda_11: @Composable () -> Unit =
        @Composable {
            // Placeholders take a fixed size from SMIDimens.Size (dp256 wide, dp48 high) and no
            // content; the owner version is here and the non-owner version is in lambda_12.
            MessageBubblePlaceholder(
                isOwner = true,
                bubbleWidth = SMIDimens.Size.dp256,
                bubbleHeight = SMIDimens.Size.dp48
            )
        }

    internal val lambda_12: @Composable () -> Unit =
        @Composable {
            MessageBubblePlaceholder(
                isOwner = false,
                bubbleWidth = SMIDimens.Size.dp256,
                bubbleHeight = SMIDimens.Size.dp48
            )
        }
}
