/*
 * Builds fixed sample composables for the shared chat UI components, one nested object per
 * component, using placeholder text and callbacks that do nothing. Each value is a lambda created
 * once and reused. Several wrappers read an earlier lambda from the same object during
 * initialization. Object properties initialize in declaration order, so a content lambda must stay
 * above the wrapper that reads it, or the wrapper captures null.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable
import G.A_2
import G.l0_2
import G.t0_2
import O7.k_2
import X.y3_2
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import t0.u_2

/**
 * Holds composable lambdas as singletons.
 */
internal object ComposableSingletons {
    object AlertDialogKt {
        /**
         * Both button slots get empty composable lambdas, so only the title and text vary in this
         * dialog sample.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            ChatFeedAlertDialog(title = "Message Failed", textBlock = "Message failed to send. Retry?", okTextButton = { }, cancelTextButton = { })
        }
    }

    object ImmersibleScreenKt {
        /**
         * Body content read by lambda-2 while it initializes, which is why it is declared first.
         */
        internal val `lambda-1`: @Composable ImmersibleScreenScope.() -> Unit = {
            y3_2.b("test", color = u_2.d)
        }

        /**
         * Identical to lambda-4 except for initialImmersiveMode, so the pair renders the screen
         * both outside and in immersive mode.
         */
        internal val `lambda-2`: @Composable () -> Unit = {
            ImmersibleScreen(
                content = `lambda-1`,
                onClose = {},
                title = R.string.smi_chat_feed_title,
            )
        }

        /**
         * Same body as lambda-1 but a separate instance, so that lambda-4 can read it during its
         * own initialization.
         */
        internal val `lambda-3`: @Composable ImmersibleScreenScope.() -> Unit = {
            y3_2.b("test", color = u_2.d)
        }

        internal val `lambda-4`: @Composable () -> Unit = {
            ImmersibleScreen(
                content = `lambda-3`,
                onClose = {},
                title = R.string.smi_chat_feed_title,
                initialImmersiveMode = true,
            )
        }
    }

    object CardMenuKt {
        /**
         * The second item sets isLastItem, so both item styles appear side by side in one menu.
         */
        internal val `lambda-1`: @Composable A_2.() -> Unit = {
            CardMenuItem(text = "test", onClick = { })
            CardMenuItem(text = "test", onClick = { }, isLastItem = true)
        }

        /**
         * Supplies lambda-1 as the menu content, so the menu shows the plain item and the
         * last-item style together.
         */
        internal val `lambda-2`: @Composable () -> Unit = {
            CardMenu(content = `lambda-1`)
        }
    }

    object ScreenScaffoldKt {
        /**
         * An empty slot with the same signature as the actions parameter; lambda-5 does not pass
         * this one.
         */
        internal val `lambda-1`: @Composable t0_2.(k_2) -> Unit = { }

        internal val `lambda-2`: @Composable t0_2.(k_2) -> Unit = { }

        internal val `lambda-3`: @Composable t0_2.(k_2) -> Unit = { }

        @Suppress("ktlint:standard:function-naming")
        internal val `lambda-4`: @Composable (l0_2, k_2) -> Unit = { _, _ -> }

        /**
         * Only lambda-3 and lambda-4 are passed in, so the scaffold shows its title and dismiss
         * handling around empty actions and body.
         */
        internal val `lambda-5`: @Composable () -> Unit = {
            ScreenScaffold(
                title = "Title Text",
                onDismissButtonClick = { },
                actions = `lambda-3`,
                bodyContent = `lambda-4`,
            )
        }
    }

    object LeaveScreenDialogKt {
        /**
         * Both click handlers are no-ops, so tapping either button does nothing in this sample.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            LeaveScreenDialog(
                title = "Title",
                textBlock = "Subtitle text block",
                confirmButtonText = "Leave",
                dismissButtonText = "Cancel",
                onConfirmButtonClick = { },
                onDismissButtonClick = { },
            )
        }
    }

    object ParticipantAvatarKt {
        /**
         * Agent avatar at the default size.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            ParticipantAvatar(
                displayName = "Test Agent",
                participantRoleType = ParticipantRoleType.Agent,
            )
        }

        /**
         * The only avatar sample that overrides size, using the dp20 icon dimension from the
         * theme.
         */
        internal val `lambda-2`: @Composable () -> Unit = {
            ParticipantAvatar(
                displayName = "Jordan Lee",
                participantRoleType = ParticipantRoleType.Agent,
                size = SMIDimens.Icon.dp20,
            )
        }

        internal val `lambda-3`: @Composable () -> Unit = {
            ParticipantAvatar(
                displayName = "Agent",
                participantRoleType = ParticipantRoleType.Agent,
            )
        }

        /**
         * EndUser avatar, to compare with the Agent and Chatbot role variants.
         */
        internal val `lambda-4`: @Composable () -> Unit = {
            ParticipantAvatar(
                displayName = "You",
                participantRoleType = ParticipantRoleType.EndUser,
            )
        }

        internal val `lambda-5`: @Composable () -> Unit = {
            ParticipantAvatar(
                displayName = "Test Agent",
                participantRoleType = ParticipantRoleType.Chatbot,
            )
        }

        /**
         * The overflow avatar takes no arguments, so it appears only in its default form.
         */
        internal val `lambda-6`: @Composable () -> Unit = {
            ParticipantMoreAvatar()
        }
    }

    object LoadingSpinnerKt {
        /**
         * The spinner is shown only with its default arguments.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            LoadingSpinner()
        }
    }
}
