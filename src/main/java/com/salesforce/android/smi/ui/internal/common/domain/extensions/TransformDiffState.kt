/*
 * Converts one pointer event into the zoom, rotation and pan since the previous event by comparing
 * each pointer's current and previous positions around their centroids. The secondary constructor
 * calls the three companion helpers. Each helper reads the event on its own, and they share no
 * state.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.math.PI
import kotlin.math.atan2

/**
 * Stores the data associated with a change in position, rotation, or zoom.
 */
internal data class TransformDiffState(
    val zoomChange: Float,
    val rotationChange: Float,
    val panChange: Offset
) {

    constructor(event: PointerEvent) : this(
        zoomOf(event),
        rotationOf(event),
        panOf(event)
    )

    private companion object {

        // Zoom is the ratio of the pointers' average distance from the centroid now to that
        // distance before. For example, spans of 150 and 100 give 1.5.
        private fun zoomOf(event: PointerEvent): Float {
            val currentSpan = event.calculateCentroidSize(useCurrent = true)
            val previousSpan = event.calculateCentroidSize(useCurrent = false)
            // A zero span, as with one pointer, gives the neutral zoom of 1 and avoids dividing by
            // zero.
            return if (currentSpan == 0f || previousSpan == 0f) {
                1f
            } else {
                currentSpan / previousSpan
            }
        }

        private fun rotationOf(event: PointerEvent): Float {
            // Rotation needs at least two pointers that were pressed both before and now.
            // Otherwise there is no angle to compare.
            val isRotationAllowed = event.changes.count { it.pressed && it.previousPressed } >= 2
            if (!isRotationAllowed) return 0f
            val currentCentroid = event.calculateCentroid(useCurrent = true)
            val previousCentroid = event.calculateCentroid(useCurrent = false)
            var gestureRotation = 0f
            var gestureWeight = 0f
            event.changes.forEach {
                if (it.pressed && it.previousPressed) {
                    val previousPosition = it.previousPosition - previousCentroid
                    val currentPosition = it.position - currentCentroid
                    val previousRotation = previousPosition.getRotation()
                    val currentRotation = currentPosition.getRotation()
                    var rotation = currentRotation - previousRotation
                    // Each pointer's angle change is weighted by its mean distance from the
                    // centroid. Pointers near the centre, whose angle swings wildly, therefore
                    // count less.
                    val weight = (currentPosition + previousPosition).getDistance() / 2f
                    // Keep the rotation within -180..180 degrees
                    if (rotation > 180f) {
                        // For example, going from -170° to 170° gives 340°, which wraps to -20°,
                        // the short way round.
                        rotation -= 360f
                    } else if (rotation < -180f) {
                        rotation += 360f
                    }
                    gestureRotation += rotation * weight
                    gestureWeight += weight
                }
            }
            // Zero total weight means every pointer sat on its centroid, so no rotation is
            // reported.
            return if (gestureWeight != 0f) {
                gestureRotation / gestureWeight
            } else {
                0f
            }
        }

        private fun panOf(event: PointerEvent): Offset {
            val currentCentroid = event.calculateCentroid(useCurrent = true)

            // An unspecified current centroid means no pointer is pressed now, so no pan is
            // reported.
            return if (currentCentroid == Offset.Unspecified) {
                Offset.Zero
            } else {
                currentCentroid - event.calculateCentroid(useCurrent = false)
            }
        }
    }
}

/** The angle of this offset from the vertical axis, in degrees. */
private fun Offset.getRotation(): Float =
    if (x == 0f && y == 0f) 0f else -atan2(x, y) * 180f / PI.toFloat()
