/*
 * Function1 with two behaviours selected by constructor. Mode 0 sets scale X, scale Y, alpha and
 * one more value on a layer object, taken from the captured states. Mode 1 marks two shared
 * boolean refs true and forwards an entry to the controller's q(). The fields are untyped so that
 * both shapes fit, and invoke casts them according to mode.
 */
package app.compose

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TransitionLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val mode: Int
    val owner: Any?
    val transition: Any?
    val stateHolder: Any?
    val isSelected: Boolean
    val interaction: Any?

    constructor(
        firstFlag: Ref.BooleanRef,
        secondFlag: Ref.BooleanRef,
        controller: i2.n_2,
        saveState: Boolean,
        states: C7.m,
    ) : super(1) {
        mode = 1
        owner = firstFlag
        transition = secondFlag
        stateHolder = controller
        isSelected = saveState
        interaction = states
    }

    constructor(
        isSelected: Boolean,
        owner: A.a0_2,
        transition: a0.Y_2,
        stateHolder: A.I0,
        interaction: A.I0,
    ) : super(1) {
        mode = 0
        this.isSelected = isSelected
        this.owner = owner
        this.transition = transition
        this.stateHolder = stateHolder
        this.interaction = interaction
    }

    override fun invoke(p1: Any?): Any? {
        if (mode == 0) {
            val graphicsScope = p1 as t0.C_2
            val ownerState = owner as A.a0_2
            var scaleY = 0.8f
            val scaleHolder = stateHolder as A.I0
            var alphaValue = 1.0f
            val active = ownerState.w
            val selected = isSelected
            // When selected, active true gives both scales 1 and alpha 1, and active false gives
            // scales of 0.8 and alpha 0. When not selected, both scales come from stateHolder.D
            // and alpha comes from interaction.D.
            val scaleX = if (!selected) {
                (scaleHolder.D.getValue() as Number).toFloat()
            } else if (active.value as Boolean) {
                1.0f
            } else {
                0.8f
            }
            val layer = graphicsScope as t0.P_2
            layer.f(scaleX)
            if (!selected) {
                scaleY = (scaleHolder.D.getValue() as Number).toFloat()
            } else if (active.value as Boolean) {
                scaleY = 1.0f
            }
            layer.g(scaleY)
            if (!selected) {
                alphaValue = ((interaction as A.I0).D.getValue() as Number).toFloat()
            } else if (!(active.value as Boolean)) {
                alphaValue = 0.0f
            }
            layer.b(alphaValue)
            // The fourth value is field a of the transition state's current value.
            layer.l(((transition as a0.Y_2).getValue() as t0.X_2).a)
            return Unit
        }
        // Both refs are set before q() runs, so they read true even if q() throws.
        val entry = p1 as i2.k_2
        (owner as Ref.BooleanRef).element = true
        (transition as Ref.BooleanRef).element = true
        (stateHolder as i2.n_2).q(entry, isSelected, interaction as C7.m)
        return Unit
    }
}
