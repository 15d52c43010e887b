/*
 * Supplies Compose modifier helpers: a click without ripple, conditional styling that falls back
 * to a stroke-sized box, and a pointer-input loop for pan, zoom and rotation. The gesture loop
 * passes each event through pastTouchSlop and then pastStop. pastTouchSlop adds motion to a
 * per-gesture TransformGestureState until motionGreaterThanSlop marks the slop as crossed.
 * pastStop reports deltas to the callback and consumes moved pointers. pastTouchSlop runs first so
 * that the event which crosses the slop is reported as well.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import kotlin.math.abs

/**
 * Clickable modifier without an indication (no ripple).
 */
internal fun Modifier.subtleClickable(
    onClick: () -> Unit,
): Modifier = composed {
    // Remembered inside composed so each call site keeps the same interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
    )
}

/**
 * Detects pan, zoom and rotation gestures made with one or more pointers.
 * A gesture ends once a change is consumed, [predicate] rejects an event,
 * or no pointer is pressed anymore.
 */
internal suspend fun PointerInputScope.detectMultiplePointerTransformGestures(
    panZoomLock: Boolean = false,
    predicate: (PointerEvent) -> Boolean = { true },
    shouldConsume: Boolean = true,
    onGesture: (centroid: Offset, panChange: Offset, zoomChange: Float, rotationChange: Float) -> Unit
) {
    awaitEachGesture {
        // Created fresh for every gesture, so slop accumulation and the pan/zoom lock start over
        // on each new touch.
        val state = TransformGestureState(
            touchSlop = viewConfiguration.touchSlop,
            shouldConsume = shouldConsume,
            panZoomLock = panZoomLock,
        )

        // With requireUnconsumed = false, a gesture starts even when another handler already
        // consumed the first down.
        awaitFirstDown(requireUnconsumed = false)

        do {
            val event = awaitPointerEvent()
            // Checked before any processing, so an event with a consumed change ends the loop
            // without reaching the callback.
            val canceled = event.changes.any { it.isConsumed } || !predicate(event)
            if (!canceled) {
                val transformDiff = TransformDiffState(event)

                pastTouchSlop(state, event, transformDiff)

                pastStop(state, event, transformDiff, onGesture)
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}

private fun consumeEvent(state: TransformGestureState, event: PointerEvent) {
    if (state.shouldConsume) {
        event.changes.forEach {
            // Only pointers that moved are consumed; stationary ones stay unconsumed.
            if (it.positionChange() != Offset.Zero)
                it.consume()
        }
    }
}

private fun motionGreaterThanSlop(
    event: PointerEvent,
    state: TransformGestureState,
) {
    val centroidSize = event.calculateCentroidSize(useCurrent = false)
    // Converts each transform into pixels of travel at the centroid radius. For example, with
    // centroid size 100, a zoom of 1.2 gives 20 and a rotation of 10 degrees gives 10·π·100/180 ≈
    // 17.5.
    val zoomMotion = abs(1 - state.zoom) * centroidSize
    val rotationMotion =
        abs(state.rotation * kotlin.math.PI.toFloat() * centroidSize / 180f)
    val panMotion = state.pan.getDistance()

    if (zoomMotion > state.touchSlop ||
        rotationMotion > state.touchSlop ||
        panMotion > state.touchSlop
    ) {
        state.pastTouchSlop = true
        // Decided once, when the slop is first exceeded: the gesture locks to pan/zoom only if
        // locking was requested and rotation was still under the slop at that moment.
        state.lockedToPanZoom =
            state.panZoomLock && rotationMotion < state.touchSlop
    }
}

private fun pastStop(
    state: TransformGestureState,
    event: PointerEvent, transformDiff: TransformDiffState,
    onGesture: (Offset, Offset, Float, Float) -> Unit,
) {
    if (state.pastTouchSlop) {
        val centroid = event.calculateCentroid(useCurrent = false)
        val effectiveRotation =
            if (state.lockedToPanZoom) 0f else transformDiff.rotationChange
        // Skips the callback when nothing changed, but the event is still consumed below.
        if (effectiveRotation != 0f ||
            transformDiff.zoomChange != 1f ||
            transformDiff.panChange != Offset.Zero
        ) {
            onGesture(
                centroid,
                transformDiff.panChange,
                transformDiff.zoomChange,
                effectiveRotation
            )
        }
        consumeEvent(state, event)
    }
}

private fun pastTouchSlop(
    state: TransformGestureState,
    event: PointerEvent, transformDiff: TransformDiffState,
) {
    // Accumulation stops once the slop is passed; later events go only through pastStop.
    if (!state.pastTouchSlop) {
        state.zoom *= transformDiff.zoomChange
        state.rotation += transformDiff.rotationChange
        state.pan += transformDiff.panChange

        motionGreaterThanSlop(event, state)
    }
}

internal fun Modifier.visible(
    isVisible: Boolean,
    visible: Modifier.() -> Modifier,
): Modifier = visible({ isVisible }, visible)

internal fun Modifier.visible(
    condition: () -> Boolean,
    visible: Modifier.() -> Modifier,
): Modifier = this then when {
    // When the condition is false, the visible block is not applied and the element is sized to
    // SMIDimens.Stroke.dp1 instead.
    condition() -> Modifier.visible()
    else -> Modifier.size(SMIDimens.Stroke.dp1)
}
