/*
 * Restart lambda that calls SurfaceHost.animatedSurface again with all ten captured arguments in
 * their original order, ignoring the incoming changed value and passing changedMask with bit 1 set
 * through a0.d_2.Y.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class ForwardingContentLambda(
    val modifier: m0.q_2,
    val colors: A.a0_2,
    val stateHolder: a0.Y_2,
    val style: B.I0,
    val shape: t0.T,
    val duration: Long,
    val startAlpha: Float,
    val endAlpha: Float,
    val interaction: B.y_2,
    val content: i0.a_2,
    val changedMask: Int,
) : Lambda<Unit>(2), Function2<a0.m, Int, Unit> {

    override fun invoke(composer: a0.m, changed: Int) {
        SurfaceHost.animatedSurface(
            modifier,
            colors,
            stateHolder,
            style,
            shape,
            duration,
            startAlpha,
            endAlpha,
            interaction,
            content,
            composer,
            a0.d_2.Y(changedMask or 1),
        )
    }
}
