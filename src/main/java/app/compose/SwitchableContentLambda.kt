/*
 * Restart lambda with two call shapes chosen by constructor. The constructor taking flags first
 * sets mode 1 and reruns SwitchHost.arrange. The constructor taking a modifier first sets mode 0
 * and reruns ButtonComposeHost.button. Both shapes store their arguments in the same untyped
 * fields, and invoke casts them back according to mode.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class SwitchableContentLambda : Lambda<Unit>, Function2<a0.m, Int, Unit> {
    val mode: Int
    val flags: Int
    /**
     * Holds a modifier in mode 0 and a Function2 in mode 1; items, extra, footer and header are
     * shared between the two shapes in the same way.
     */
    val composable: Any?
    val content: i0.a_2
    val items: Any?
    val extra: Any?
    val footer: Any?
    val header: Any?
    val changedMask: Int

    constructor(
        flags: Int,
        composable: Function2<*, *, *>,
        content: i0.a_2,
        items: Function2<*, *, *>,
        extra: Function2<*, *, *>,
        footer: G.A0_2,
        header: Function2<*, *, *>,
        changedMask: Int,
    ) : super(2) {
        mode = 1
        this.flags = flags
        this.composable = composable
        this.content = content
        this.items = items
        this.extra = extra
        this.footer = footer
        this.header = header
        this.changedMask = changedMask
    }

    constructor(
        composable: m0.q_2,
        items: t0.T,
        extra: ButtonColorSet,
        footer: ButtonShadow,
        header: B.y_2,
        content: i0.a_2,
        flags: Int,
        changedMask: Int,
    ) : super(2) {
        mode = 0
        this.composable = composable
        this.items = items
        this.extra = extra
        this.footer = footer
        this.header = header
        this.content = content
        this.flags = flags
        this.changedMask = changedMask
    }

    /**
     * The incoming changed value is unused. Mode 0 passes flags with bit 1 set through a0.d_2.Y
     * and passes changedMask unchanged. Mode 1 passes flags unchanged as the first argument and
     * sets bit 1 on changedMask instead.
     */
    override fun invoke(composer: a0.m, changed: Int) {
        if (mode == 0) {
            ButtonComposeHost.button(
                composable as m0.q_2,
                items as t0.T,
                extra as ButtonColorSet,
                footer as ButtonShadow,
                header as B.y_2,
                content,
                composer,
                a0.d_2.Y(flags or 1),
                changedMask,
            )
        } else {
            SwitchHost.arrange(
                flags,
                composable as Function2<*, *, *>,
                content,
                items as Function2<*, *, *>,
                extra as Function2<*, *, *>,
                footer as G.A0_2,
                header as Function2<*, *, *>,
                composer,
                a0.d_2.Y(changedMask or 1),
            )
        }
    }
}
