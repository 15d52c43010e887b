/*
 * Renders an image attachment through Coil's AsyncImage and tints the placeholder with the
 * branding color until a load succeeds. The gesture-enabled overload keeps scale, rotation and
 * offset in Compose state. It updates them from multi-pointer transform gestures via handleZoom,
 * handleRotate and handlePan, applies them through graphicsLayer, and reports them to
 * onTransformChanged. A double tap doubles the zoom, or resets all three values when the image is
 * already zoomed. When zoom, rotate and pan are all disabled, it delegates to the plain overload,
 * which has no gesture handling.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.salesforce.android.smi.ui.internal.common.domain.extensions.detectMultiplePointerTransformGestures
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.imageLoader
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Composable that renders attachment.
 *
 * @param modifier optional [Modifier] for this composable
 * @param attachment The attachment
 * @param contentScale How the image should fit into the given space
 * @param contentDescription Content description for the image.
 * @param enableZoom Enables pinch to zoom
 * @param enableRotate Enables 2 fingers rotation
 * @param enablePan Enables pan within the image
 * @param maxScale Max zoom
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AttachmentRendering(
    modifier: Modifier = Modifier,
    attachment: Any?,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Painter = MaterialTheme.icons.placeholderImage,
    error: Painter? = placeholder,
    contentDescription: String? = null,
    enableZoom: Boolean,
    enableRotate: Boolean,
    enablePan: Boolean,
    containerConstraints: IntSize,
    onTransformChanged: ((Float, Offset, Float) -> Unit)? = null,
    onClick: () -> Unit = { },
    maxScale: Float = 4f,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true on a successful load, which removes the placeholder tint; only the gesture
    // branch reads it, because the delegated overload keeps its own flag.
    var loaded by remember { mutableStateOf(false) }

    // Everything is disabled
    if (!enableZoom && !enableRotate && !enablePan) {
        // contentScale is passed on explicitly, so this overload's Fit default applies instead of
        // the plain overload's Crop default.
        AttachmentRendering(modifier, attachment, contentScale, placeholder, error, contentDescription = contentDescription)
    } else {
        val context = LocalContext.current
        // The container dimensions only feed handlePan, where they bound how far a zoomed image
        // may be dragged.
        val containerWidth = containerConstraints.width
        val containerHeight = containerConstraints.height

        // Stays within 1 to maxScale because handleZoom clamps it and the double tap coerces it,
        // so 1 means unzoomed.
        var scale by remember { mutableFloatStateOf(1f) }
        var rotation by remember { mutableFloatStateOf(0f) }
        var offset by remember { mutableStateOf(Offset.Zero) }
        // Zero until onSizeChanged reports the measured size; until then handlePan derives its
        // limits from a zero image size.
        var imageSize by remember { mutableStateOf(IntSize.Zero) }

        // Keyed on all three values, so it relaunches whenever any of them changes, and it reports
        // (1, Zero, 0) once on first composition.
        LaunchedEffect(scale, rotation, offset) {
            onTransformChanged?.invoke(scale, offset, rotation)
        }

        val imageLoader = context.imageLoader

        val imageModifier = Modifier
            .fillMaxSize()
            // MUST be placed before the graphicsLayer
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onDoubleClick = {
                    if (scale > 1f) {
                        // Scale never drops below 1, so a double tap toggles between 1 and min(2,
                        // maxScale): from 1 it doubles, and from any larger scale it resets.
                        scale = 1f
                        rotation = 0f
                        // Rotation and offset are reset together with the scale, so the image
                        // returns to its untransformed position rather than staying shifted or
                        // turned.
                        offset = Offset.Zero
                        return@combinedClickable
                    }
                    scale = (scale * 2).coerceIn(1f, maxScale)
                },
                onClick = onClick,
            )
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                rotationZ = rotation,
                translationX = offset.x,
                translationY = offset.y,
            )
            // Make sure the pointer input is AFTER combinedClickable (above)
            .pointerInput(Unit) {
                // Manually detects multiple finger gestures.
                // In order to capture the gesture from 1st finger already touching the screen, we consume the pointer down event.
                detectMultiplePointerTransformGestures(
                    predicate = { event -> scale > 1f || event.changes.size == 2 },
                    shouldConsume = true,
                ) { _, panChange, zoomChange, rotationChange ->
                    scale = handleZoom(enableZoom, scale, zoomChange, maxScale)
                    // Rotation accumulates without bounds while enableRotate is set; otherwise it
                    // stays unchanged.
                    rotation = handleRotate(enableRotate, rotation, rotationChange)
                    // Runs after the scale update, so the pan limits are computed from the new
                    // scale and not the previous one.
                    offset = handlePan(
                        enablePan,
                        offset,
                        panChange,
                        scale,
                        imageSize,
                        containerWidth,
                        containerHeight,
                    )
                }
            }
            .onSizeChanged { imageSize = it }

        // SrcIn paints the placeholder's shape in the branding color; the tint stays after a
        // failed load, so the error painter is tinted as well.
        val finalColorFilter = if (!loaded) {
            ColorFilter.tint(
                color = MaterialTheme.branding.chatFeed.placeholderBackground,
                blendMode = BlendMode.SrcIn,
            )
        } else {
            null
        }

        AsyncImage(
            modifier = imageModifier,
            model = attachment?.let {
                // crossfade(100) fades the loaded image in over 100 milliseconds, replacing the
                // placeholder.
                ImageRequest.Builder(context)
                    .data(attachment)
                    .crossfade(100)
                    .build()
            },
            placeholder = placeholder,
            error = error,
            contentScale = contentScale,
            colorFilter = finalColorFilter,
            imageLoader = imageLoader,
            contentDescription = contentDescription,
            onSuccess = {
                loaded = true
            },
        )
    }
}

/**
 * Composable that renders attachment without any gesture handling.
 */
@Composable
internal fun AttachmentRendering(
    modifier: Modifier = Modifier,
    attachment: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    placeholder: Painter = MaterialTheme.icons.placeholderImage,
    error: Painter? = placeholder,
    contentDescription: String? = null,
) {
    // Independent of the gesture overload's flag; each call site tracks its own load state.
    var loaded by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val imageLoader = context.imageLoader

    val finalColorFilter = if (!loaded) {
        ColorFilter.tint(
            color = MaterialTheme.branding.chatFeed.placeholderBackground,
            blendMode = BlendMode.SrcIn,
        )
    } else {
        null
    }

    AsyncImage(
        modifier = modifier,
        model = attachment?.let {
            ImageRequest.Builder(context)
                .data(attachment)
                .crossfade(100)
                .build()
        },
        placeholder = placeholder,
        error = error,
        contentScale = contentScale,
        colorFilter = finalColorFilter,
        imageLoader = imageLoader,
        contentDescription = contentDescription,
        onSuccess = {
            loaded = true
        },
    )
}

/**
 * Multiplies the current scale by the gesture's zoom factor and clamps it, e.g. scale 3 with
 * zoomChange 1.5 gives 4.5, then 4 with maxScale 4; when zoom is disabled the scale passes through
 * unchanged.
 */
internal fun handleZoom(enableZoom: Boolean, scale: Float, zoomChange: Float, maxScale: Float): Float {
    var finalScale = scale
    if (enableZoom) {
        finalScale *= zoomChange
        finalScale = finalScale.coerceIn(1f, maxScale)
    }
    return finalScale
}

/**
 * Adds the gesture's rotation delta to the running total.
 */
internal fun handleRotate(enableRotate: Boolean, rotation: Float, rotationChange: Float): Float {
    var finalRotation = rotation
    if (enableRotate) {
        finalRotation += rotationChange
    }
    return finalRotation
}

/**
 * Moves the offset by the drag delta and clamps each axis to a range that grows with the zoom, so
 * a zoomed image cannot be dragged arbitrarily far; when pan is disabled the offset passes through
 * unchanged.
 */
private fun handlePan(
    enablePan: Boolean,
    offset: Offset,
    offsetChange: Offset,
    scale: Float,
    imageSize: IntSize,
    containerWidth: Int,
    containerHeight: Int,
): Offset {
    var finalOffset = offset
    if (enablePan) {
        // The drag delta is multiplied by the scale, so at scale 2 a 10 px finger move shifts the
        // image by 20 px.
        val newOffset = offset + (offsetChange * scale)
        // For a 1000 px wide image in a 1000 px container at scale 2, this is (2-1)*(1000-0)/2 =
        // 500, so x may range from -500 to 500; at scale 1 it is 0 and panning is pinned.
        val scaledOffsetX = (scale - 1) * (imageSize.width - (containerWidth - imageSize.width) / 2f) / 2
        val scaledOffsetY = (scale - 1) * (imageSize.height - (containerHeight - imageSize.height) / 2f) / 2
        // Each bound is forced to the correct side of zero, so a negative limit collapses the
        // range to [0, 0] instead of giving coerceIn a minimum larger than its maximum, which
        // would throw.
        finalOffset = Offset(
            newOffset.x.coerceIn((-scaledOffsetX).coerceAtMost(0f), scaledOffsetX.coerceAtLeast(0f)),
            newOffset.y.coerceIn((-scaledOffsetY).coerceAtMost(0f), scaledOffsetY.coerceAtLeast(0f)),
        )
    }
    return finalOffset
}
