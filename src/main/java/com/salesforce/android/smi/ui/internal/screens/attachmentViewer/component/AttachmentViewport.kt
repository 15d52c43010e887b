package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.io.File

/**
 * Container for attachment preview content (image, video, etc.).
 * It fills the available space and centers its content.
 */
@Composable
private fun AttachmentPreviewContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    // With propagateMinConstraints off, fillMaxSize still makes the box fill its parent, but
    // children get a minimum of zero. Content can then be smaller than the viewport and stay
    // centered instead of being stretched.
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false,
        content = content,
    )
}

/**
 * Composable that displays and handles interaction with an attachment from a File.
 * *
 * @param modifier An optional [Modifier] for this Composable.
 * @param file The [File] to display.
 * @param onZoomChanged Triggers when the attachment zoom-level has changed.
 * @param onClick Triggers when the viewport is clicked.
 * @param contentDescription Optional semantic description for accessibility. Defaults to null
 */
@Suppress("MissingModifierContentDescription")
@Composable
internal fun AttachmentViewport(
    modifier: Modifier = Modifier,
    file: File,
    onZoomChanged: (scale: Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    // containerSize takes the box's max constraints, so a viewport inside an unbounded parent such
    // as a scrolling list passes Constraints.Infinity. Only the zoom scale is forwarded; the other
    // two zoom callback values are dropped.
    AttachmentPreviewContainer(modifier) {
        // Render the attachment at the size available to the container.
        AttachmentRendering(
            attachment = file,
            contentDescription = contentDescription,
            enableZoom = true,
            enableRotate = true,
            enablePan = true,
            containerConstraints = IntSize(constraints.maxWidth, constraints.maxHeight),
            onTransformChanged = { zoom, _, _ -> onZoomChanged(zoom) },
            onClick = onClick,
        )
    }
}

/**
 * Composable that displays and handles interaction with an attachment.
 * *
 * @param modifier An optional [Modifier] for this Composable.
 * @param attachment The attachment to display.
 * @param onZoomChanged Triggers when the attachment zoom-level has changed.
 * @param onClick Triggers when the viewport is clicked.
 * @param contentDescription Optional semantic description for accessibility. Defaults to null
 */
@Suppress("MissingModifierContentDescription")
@Composable
internal fun AttachmentViewport(
    modifier: Modifier = Modifier,
    attachment: Any?,
    onZoomChanged: (scale: Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    // This overload takes any attachment type, including null. Rendered the same way as the File
    // overload.
    AttachmentPreviewContainer(modifier) {
        // Render the attachment at the size available to the container.
        AttachmentRendering(
            attachment = attachment,
            contentDescription = contentDescription,
            enableZoom = true,
            enableRotate = true,
            enablePan = true,
            containerConstraints = IntSize(constraints.maxWidth, constraints.maxHeight),
            onTransformChanged = { zoom, _, _ -> onZoomChanged(zoom) },
            onClick = onClick,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun AttachmentViewportPreview() {
    SMITheme {
        // A null attachment can only bind to the Any? overload, because the File overload's
        // parameter is non-null.
        AttachmentViewport(
            modifier = Modifier,
            attachment = null,
            onZoomChanged = {},
            onClick = {},
        )
    }
}
