/*
 * Restart lambda that reruns one of two ContentHost bodies with the same captured arguments: mode
 * 0 selects primaryContent, and any other mode selects secondaryContent. The incoming flags are
 * ignored, and the stored changed value is passed with bit 1 set through a0.d_2.Y.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class DualContentLambda(
    val modifier: m0.q_2,
    val stateHolder: ContentState,
    val colors: ContentColors,
    val changed: Int,
    val mode: Int,
) : Lambda<Unit>(2), Function2<a0.m, Int, Unit> {

    override fun invoke(composer: a0.m, changedFlags: Int) {
        if (mode == 0) {
            ContentHost.primaryContent(
                modifier,
                stateHolder,
                colors,
                composer,
                a0.d_2.Y(changed or 1),
            )
        } else {
            ContentHost.secondaryContent(
                modifier,
                stateHolder,
                colors,
                composer,
                a0.d_2.Y(changed or 1),
            )
        }
    }
}
