/*
 * Composable body that returns early when the composer reports nothing to do. Otherwise it builds
 * a semantics modifier and a config object, and remembers a behavior built from the owner and that
 * config. It also remembers a mode-0 RecomposeLambda that supplies the list content. Both
 * remembered values live in composer slots read with I() and written with d0(). They are rebuilt
 * only when their keys change or the slot still holds the empty sentinel a0.l_2.a. Both are then
 * handed to p0_2.f together with the modifier and owner.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class AnimatedContentLambda(
    val owner: H.E_2,
    val spec: T7.d_2,
    val source: Y.f_2,
    val target: Y.h_2,
    val onFrame: Function1<*, *>,
    val handler: Y.e_2,
    val duration: Long?,
    val controller: PickerController,
    val listener: PickerListener,
    val style: PickerStyle,
) : Lambda<Unit>(2), Function2<a0.m, Int, Unit> {

    override fun invoke(composer: a0.m, changed: Int) {
        // The low two bits equal to 2 mean no argument changed; together with z() this lets the
        // body end early through N().
        if ((changed and 3) == 2 && (composer as a0.q_2).z()) {
            (composer as a0.q_2).N()
            return
        }

        val modifier = S0.m.a(m0.n_2.u, false, SemanticsLambdas.listSemantics)
        val range = PickerRanges.range
        val springConfig = A.J_2(0)
        // With these fixed inputs u becomes 0.1 and v becomes -4.2, since each max picks its
        // second argument.
        springConfig.u = Math.max(1.0E-7f, Math.abs(0.1f))
        springConfig.v = Math.max(1.0E-4f, 1.0f) * -4.2f
        val animationSpec = A.B_2(springConfig)
        val composerImpl = composer as a0.q_2
        val specChanged = composerImpl.f(animationSpec)
        val state = owner
        val invalid = specChanged or composerImpl.f(state)
        var remembered = composerImpl.I()
        val empty = a0.l_2.a
        if (invalid || (remembered === empty)) {
            val orientation = E.n_2.b
            val provider = com.google.android.gms.internal.measurement.M1_2(state, 2, orientation)
            val wrapper = A.x_2(27, provider)
            val animation = A.f_2.p(0.0f, 400.0f, null, 5)
            val alpha = E.l_2.a
            remembered = E.h_2(wrapper, animationSpec, animation)
            composerImpl.d0(remembered)
        }
        val behavior = remembered as E.h_2
        // The eager Boolean or runs every h() and f() check on each pass instead of stopping at
        // the first changed input.
        val inputsChanged = (
            composerImpl.h(this.spec)
            or composerImpl.h(this.source)
            or composerImpl.f(this.target)
            or composerImpl.f(this.onFrame)
            or composerImpl.f(this.handler)
            or composerImpl.f(duration)
            or composerImpl.h(controller)
            or composerImpl.f(listener)
            or composerImpl.f(style)
        )
        var content = composerImpl.I()
        if (inputsChanged || (content === empty)) {
            content = RecomposeLambda(
                spec,
                source,
                target,
                onFrame,
                handler,
                duration,
                controller,
                listener,
                style,
                0,
            )
            composerImpl.d0(content)
        }
        com.google.crypto.tink.shaded.protobuf.p0_2.f(
            modifier,
            state,
            null,
            false,
            null,
            null,
            behavior,
            false,
            content as Function1<*, *>,
            composerImpl,
            0,
            188,
        )
    }
}
