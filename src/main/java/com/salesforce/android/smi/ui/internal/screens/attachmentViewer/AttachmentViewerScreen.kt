/*
 * Shows a conversation's file attachments in a full-screen viewer with horizontal swiping between
 * them. The route builds a view model from the navigation argument and a shared list of
 * attachments, and reads an initial index and a list from it as state. It renders the screen only
 * when that list is non-empty. The screen puts a pager and a bottom action bar inside an immersive
 * container. Each page reports its zoom scale back so the pager can lock swiping while content is
 * zoomed.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ImmersibleScreen
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.AttachmentBottomActionBar
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.AttachmentViewport
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.PdfPager
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
private fun ColumnScope.AttachmentPager(
    pagerState: PagerState,
    attachmentList: List<FileAsset>,
    onClick: () -> Unit
) {
    // This one flag is shared by every page, so the last zoom change reported by any page decides
    // whether swiping is allowed. For example, zooming to 2f sets it to false, and returning to 1f
    // sets it back to true.
    val enablePager = remember { mutableStateOf(true) }
    // With reverseLayout, pages are laid out in reverse order along the horizontal axis, and the
    // page indices run the other way from a normal pager.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().weight(1f),
        userScrollEnabled = enablePager.value,
        reverseLayout = true
    ) { page ->
        val attachment = attachmentList[page]
        // A page whose attachment has no file still takes up a slot in the pager but draws
        // nothing.
        attachment.file?.let { file ->
            if (attachment is FileAsset.PdfAsset) {
                // Paging is only allowed while the content is not zoomed in
                val onPageChange = remember { { scale: Float ->
                    enablePager.value = scale == 1f
                }}
                // PDF pages use the asset id in their content description, while other assets use
                // the page index.
                PdfPager(
                    file = file,
                    onZoomChanged = onPageChange,
                    onClick = onClick,
                    contentDescription = "${attachment.mimeType} ${attachment.id}",
                )
            } else {
                val onPageChange = remember { { scale: Float ->
                    enablePager.value = scale == 1f
                }}
                // Every non-PDF asset, including images, goes through the zoomable viewport, which
                // reports its scale the same way the PDF pager does.
                AttachmentViewport(
                    file = file,
                    onZoomChanged = onPageChange,
                    onClick = onClick,
                    contentDescription = "${attachment.mimeType} $page",
                )
            }
        }
    }
}

@Composable
internal fun AttachmentViewerRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: AttachmentViewerRouteShared,
    onNavigate: (destination: ChatFeedDestination) -> Unit = globalState::navigate,
    onClose: () -> Unit = { globalState.navigate(ChatFeedDestination.ChatFeed(null)) },
    startAttachmentId: String? = backStackEntry.arguments?.getString("attachmentId"),
    viewModel: AttachmentViewerViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The cast is needed because the factory always builds an AttachmentViewerViewModel,
            // whatever class is asked for. viewModel() calls this factory only when the owner's
            // store has no instance yet, so later recompositions with a different
            // startAttachmentId reuse the first view model.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AttachmentViewerViewModel(
                    startAttachmentId = startAttachmentId,
                    attachments = sharedViewModel.attachments
                ) as T
        }
    )
) {
    // Both values are collected as Compose state, so new emissions from the view model recompose
    // this route.
    val initialIndex by viewModel.initialIndex.collectAsState()
    val attachmentsList by viewModel.attachmentsList.collectAsState()
    // Only render if non empty.
    attachmentsList.takeIf { it.isNotEmpty() }?.let { attachmentsList ->
        AttachmentViewerScreen(
            initialIndex = initialIndex,
            attachmentList = attachmentsList,
            onClose = onClose,
            onNavigate = onNavigate
        )
    }
}

@Composable
internal fun AttachmentViewerScreen(
    initialIndex: Int,
    attachmentList: List<FileAsset>,
    onClose: () -> Unit,
    onNavigate: (destination: ChatFeedDestination) -> Unit
) {
    // initialIndex is used only when the pager state is first created. The page-count lambda is
    // read again later, so a longer list adds pages without resetting the current page.
    val pagerState = rememberPagerState(initialIndex) { attachmentList.size }
    val attachmentViewerScreenAccessibility = stringResource(id = R.string.smi_image_preview_accessibility)
    ImmersibleScreen(
        modifier = Modifier
            .semantics {
                // Announces the whole viewer with a single accessibility label.
                contentDescription = attachmentViewerScreenAccessibility
            },
        title = R.string.smi_chat_feed_title,
        onClose = onClose,
        {
            // onClose is called from inside the vertical drag callback, so any vertical drag
            // movement on the column closes the viewer.
            Column(
                modifier = Modifier
                    .pointerInput(Unit) {
                        // Dragging the screen dismisses the viewer
                        detectVerticalDragGestures { _, _ -> onClose() }
                    }
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A tap on a page calls toggleMode from the ImmersibleScreen content scope.
                AttachmentPager(
                    pagerState,
                    attachmentList,
                    onClick = { toggleMode() }
                )
                // The action bar is hidden while immersive mode is on. getOrNull passes a null
                // asset if currentPage is outside the list.
                if (!isInImmersiveMode) {
                    AttachmentBottomActionBar(
                        asset = attachmentList.getOrNull(pagerState.currentPage),
                        onNavigate = onNavigate,
                        showSnackBar = showSnackBar
                    )
                }
            }
        }
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun AttachmentViewerScreenPreview() {
    // Builds three identical image assets with an empty mime type and opens the viewer on the
    // first one.
    val fakeList = MutableList(3) {
        FileAsset.ImageAsset(name = "testname", mimeType = "")
    }
    SMITheme {
        AttachmentViewerScreen(
            initialIndex = 0,
            attachmentList = fakeList,
            onClose = {},
            onNavigate = {}
        )
    }
}
