/*
 * Supplies a painter for each named icon of the messaging UI, each as an open property so a
 * subclass can replace any single icon. Every getter is composable and resolves its drawable
 * resource on each read, so it can only be read from composable code. Most icons come from this
 * module's drawable resources. The back arrow is built from a Material vector instead.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.salesforce.android.smi.ui.R

/**
 * Abstract but with no abstract members. An empty anonymous subclass already yields the full
 * default set, and overriding one property swaps that icon while the rest keep their defaults.
 */
public abstract class SMIIcons {

    public open val preChatCard: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_pre_chat_receipt)

    public open val form: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_form)

    /**
     * statusSent, statusSending, statusRead and statusFailed each map to their own drawable, so
     * overriding one leaves the other three unchanged.
     */
    public open val statusSent: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_sent)

    public open val statusSending: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_sending)

    public open val statusRead: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_read)

    public open val statusFailed: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_failed)

    public open val bannerBusinessHours: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_clock)

    public open val bannerConnection: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_offline)

    public open val delete: Painter
        @Composable get() = painterResource(R.drawable.smi_action_delete)

    public open val optionsMenu: Painter
        @Composable get() = painterResource(R.drawable.smi_options_menu_icon)

    /**
     * The bot and user avatars are separate properties, so they can be themed independently of
     * each other.
     */
    public open val botAvatar: Painter
        @Composable get() = painterResource(R.drawable.smi_avatar_bot)

    public open val userAvatar: Painter
        @Composable get() = painterResource(R.drawable.smi_avatar_user)

    public open val photo: Painter
        @Composable get() = painterResource(R.drawable.smi_action_attach_photo)

    public open val camera: Painter
        @Composable get() = painterResource(R.drawable.smi_action_take_photo)

    public open val placeholderImage: Painter
        @Composable get() = painterResource(R.drawable.smi_image_icon)

    /**
     * Unlike the others, this builds a painter from a Material vector and remembers it. The
     * auto-mirrored image flips in right-to-left layouts.
     */
    public open val arrowBack: Painter
        @Composable get() = rememberVectorPainter(
            Icons.AutoMirrored.Outlined.ArrowBack
        )

    public open val search: Painter
        @Composable get() = painterResource(R.drawable.smi_action_search)

    /**
     * noSearch uses its own drawable rather than search, so empty search results can look
     * different from the search action.
     */
    public open val noSearch: Painter
        @Composable get() = painterResource(R.drawable.smi_no_search_results)

    public open val file: Painter
        @Composable get() = painterResource(R.drawable.smi_action_attach_file)

    public open val send: Painter
        @Composable get() = painterResource(R.drawable.smi_action_send)

    public open val add: Painter
        @Composable get() = painterResource(R.drawable.smi_add)

    public open val share: Painter
        @Composable get() = painterResource(R.drawable.smi_action_share)

    public open val download: Painter
        @Composable get() = painterResource(R.drawable.smi_action_download)

    public open val chevronEnd: Painter
        @Composable get() = painterResource(R.drawable.smi_chevron_right)

    public open val chevronDown: Painter
        @Composable get() = painterResource(R.drawable.smi_chevron_down)

    public open val cancel: Painter
        @Composable get() = painterResource(R.drawable.smi_action_cancel)

    public open val error: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_error)

    public open val check: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_check)

    public open val jumpTo: Painter
        @Composable get() = painterResource(R.drawable.smi_action_jump_to)
}
