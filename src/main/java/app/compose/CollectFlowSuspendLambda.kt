/*
 * Suspend-lambda state machine that collects a flow derived from owner and hands emissions to a
 * B.H_2 collector built from owner, onEmit, source and spec. Label 0 starts the collection, and
 * label 1 is the resume after collect suspended.
 */
package app.compose

class CollectFlowSuspendLambda(
    val owner: H.E_2,
    val onEmit: Function1<*, *>,
    val source: Y.f_2,
    val spec: T7.d_2,
    completion: F7.d_2,
) : H7.i_2(2, completion), Function2<Any?, Any?, Any?> {

    var state: Int = 0

    override fun create(value: Any?, completion: F7.d_2): F7.d_2 {
        return CollectFlowSuspendLambda(owner, onEmit, source, spec, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as g9.z_2, p2 as F7.d_2) as CollectFlowSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = G7.a_2.COROUTINE_SUSPENDED
        val label = state
        val done = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            O6.g_2.I0(result)
        } else {
            O6.g_2.I0(result)
            // Set before collect so that a later resume enters the label-1 branch instead of
            // starting the collection again.
            state = 1
            PickerMetrics.size
            val flow = a0.d_2.V(O.G0_2(19, owner))
            val collected = flow.collect(B.H_2(owner, onEmit, source, spec, 2), this)
            // Returns the suspension marker when collect suspended; otherwise the lambda finishes
            // with Unit.
            if ((if (collected !== suspended) done else collected) === suspended) {
                return suspended
            }
        }
        return done
    }
}
