package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.AttachmentViewerRouteShared
import com.salesforce.android.smi.ui.internal.screens.form.FormRouteShared
import com.salesforce.android.smi.ui.internal.screens.options.ConversationOptionsRouteShared
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared

/**
 * What the chat feed's view model shares with the other screens.
 */
internal interface ChatFeedSharedViewModel :
    ConversationOptionsRouteShared,
    PreChatRouteShared,
    AttachmentViewerRouteShared,
    FormRouteShared
