/*
 * Restart lambda that calls ContentHost.toggleableContent again with its captured arguments,
 * ignoring the incoming changed value and passing changedMask with bit 1 set through a0.d_2.Y.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class ContentWrapperLambda(
    val modifier: m0.q_2,
    val stateHolder: ContentState,
    val flags: Int,
    val enabled: Boolean,
    val changedMask: Int,
) : Lambda<Unit>(2), Function2<a0.m, Int, Unit> {

    override fun invoke(composer: a0.m, changed: Int) {
        ContentHost.toggleableContent(
            modifier,
            stateHolder,
            flags,
            enabled,
            composer,
            a0.d_2.Y(changedMask or 1),
        )
    }
}
