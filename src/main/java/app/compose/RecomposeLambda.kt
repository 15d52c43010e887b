/*
 * One Function1 with two behaviours picked by mode, both using the same nine untyped constructor
 * slots. In mode 0 the argument is a list scope, and the lambda registers item content sized from
 * a range and built around a RecomposeBody made from the other slots. In any other mode the
 * argument is a frame time. The lambda may first run the recomposer's animation step, and then
 * recomposeFrame recomposes and applies every pending composition. For that, the slots serve as
 * the work lists and sets that the frame fills and drains. Trace sections bracket both frame
 * steps.
 */
package app.compose

import android.os.Trace
import java.util.Arrays
import kotlin.jvm.internal.Lambda

class RecomposeLambda(
    val recomposer: Any?,
    val compositionState: Any?,
    val snapshotSet: Any?,
    val applier: Any?,
    val pendingChanges: Any?,
    val frameTime: Any?,
    val clock: Any?,
    val scope: Any?,
    val invalidations: Any?,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        if (mode == 0) {
            val listScope = p1 as H.v_2
            PickerMetrics.size
            val range: T7.b_2 = recomposer as T7.d_2
            // The item count is (v - u + 1) * 12; for u = 0 and v = 9 that gives 120 items.
            o2.a_2.r(
                listScope,
                (range.v - range.u + 1) * 12,
                i0.a_2(
                    RecomposeBody(
                        compositionState as Y.f_2,
                        snapshotSet as Y.h_2,
                        applier as Function1<Any?, Any?>,
                        pendingChanges as Y.e_2,
                        frameTime as Long?,
                        clock as PickerController,
                        scope as PickerListener,
                        invalidations as PickerStyle,
                    ),
                    1137566309,
                    true,
                ),
            )
            return Unit
        }

        // Any other mode reads the argument as a frame time held in a Number and the first slot as
        // the recomposer.
        val longValue = (p1 as Number).toLong()
        val recomposerImpl = recomposer as a0.p0_2
        // The animation step runs only when r() is true; each beginSection is paired with an
        // endSection in finally, so an exception cannot leave a trace section open.
        if (a0.p0_2.r(recomposerImpl)) {
            Trace.beginSection("Recomposer:animation")
            try {
                recomposerImpl.a.c(longValue)
                k0.q_2.h()
            } finally {
                Trace.endSection()
            }
        }

        Trace.beginSection("Recomposer:recompose")
        try {
            recomposeFrame(recomposerImpl)
        } finally {
            Trace.endSection()
        }
        return Unit
    }

    /**
     * Recomposes the pending compositions until none are left, then applies
     * their changes. Any failure reports the error, resets the work lists and ends the frame.
     */
    @Suppress("UNCHECKED_CAST")
    private fun recomposeFrame(recomposerImpl: a0.p0_2) {
        // These casts turn the untyped constructor slots into the frame's work lists and sets;
        // each cast throws if the lambda was built with other types.
        val modified = compositionState as x.B_2
        val composed = snapshotSet as x.B_2
        val toRecompose = applier as MutableList<Any?>
        val toInsert = pendingChanges as MutableList<Any?>
        val lateApply = frameTime as x.B_2
        val toApply = clock as MutableList<Any?>
        val completed = scope as x.B_2
        val modifiedSet = invalidations as Set<*>

        a0.p0_2.t(recomposerImpl)
        // Pending invalidations are copied out of h, and h is cleared while holding b, so any code
        // that also locks b sees the copy and the clear as one step.
        synchronized(recomposerImpl.b) {
            val invalid = recomposerImpl.h
            val count = invalid.w
            if (count > 0) {
                val content = invalid.u
                var i = 0
                do {
                    toRecompose.add(content[i] as a0.u_2)
                } while (++i < count)
            }
            recomposerImpl.h.i()
        }
        // Both sets start each frame empty, since later passes use composed to keep a composition
        // from being recomposed twice.
        modified.b()
        composed.b()

        // Each pass recomposes toRecompose and gathers any newly invalidated compositions; when
        // none remain, it processes toInsert. Once both lists are empty, the pass applies the
        // queued changes and leaves the loop. Every failure path reports through G, resets all
        // collections through o0_2.i and breaks out.
        loop@ while (true) {
            if (toRecompose.isEmpty() && toInsert.isEmpty()) {
                if (!toApply.isEmpty()) {
                    // Every entry is added to completed before any d() call, so entries whose d()
                    // never runs because an earlier one threw are still in completed when o0_2.i
                    // resets. The finally clears toApply in both outcomes.
                    try {
                        val size = toApply.size
                        for (i in 0 until size) {
                            completed.a(toApply[i] as a0.u_2)
                        }
                        val size1 = toApply.size
                        for (i in 0 until size1) {
                            (toApply[i] as a0.u_2).d()
                        }
                    } catch (e: Exception) {
                        a0.p0_2.G(recomposerImpl, e, false, 6)
                        a0.o0_2.i(recomposerImpl, toRecompose, toInsert, toApply, lateApply, completed, modified, composed)
                        break@loop
                    } finally {
                        toApply.clear()
                    }
                }
                if (lateApply.h()) {
                    try {
                        // lateApply is merged into completed first, and then f() runs on each
                        // occupied slot; the finally empties lateApply whether or not f() threw.
                        completed.i(lateApply)
                        val elements = lateApply.b
                        val metadata = lateApply.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // Each metadata byte below 0x80 marks an occupied slot of the group.
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Groups before lastIndex scan 8 slots and the group at
                                    // lastIndex scans 7. With lastIndex 2, group 0 gives 8 - 0 =
                                    // 8, while for group 2 the term (0).inv() ushr 31 = 1 gives 7.
                                    // The element index is group * 8 + slot, so group 2, slot 3
                                    // reads element 19.
                                    val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        if ((word and 0xffL) < 128L) {
                                            (elements[(group shl 3) + slot] as a0.u_2).f()
                                        }
                                        word = word shr 8
                                    }
                                    // Only the group at lastIndex scans fewer than 8 slots, so the
                                    // scan ends there.
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                    } catch (e: Exception) {
                        a0.p0_2.G(recomposerImpl, e, false, 6)
                        a0.o0_2.i(recomposerImpl, toRecompose, toInsert, toApply, lateApply, completed, modified, composed)
                        break@loop
                    } finally {
                        lateApply.b()
                    }
                }
                // g() runs on every completed composition, including those merged in from toApply
                // and lateApply, and completed is emptied afterwards.
                if (completed.h()) {
                    try {
                        val elements = completed.b
                        val metadata = completed.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // Each metadata byte below 0x80 marks an occupied slot of the group.
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        if ((word and 0xffL) < 128L) {
                                            (elements[(group shl 3) + slot] as a0.u_2).g()
                                        }
                                        word = word shr 8
                                    }
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                    } catch (e: Exception) {
                        a0.p0_2.G(recomposerImpl, e, false, 6)
                        a0.o0_2.i(recomposerImpl, toRecompose, toInsert, toApply, lateApply, completed, modified, composed)
                        break@loop
                    } finally {
                        completed.b()
                    }
                }
                // A successful frame ends here: x() runs under the lock, then k0.m.k().m() runs,
                // both sets are cleared so the next frame starts empty, and n is reset to null.
                synchronized(recomposerImpl.b) {
                    recomposerImpl.x()
                }
                k0.m.k().m()
                composed.b()
                modified.b()
                recomposerImpl.n = null
                break@loop
            }

            // Each composition is recomposed against modified; a non-null result is queued for the
            // apply phase, and the composition is marked composed. The finally empties toRecompose
            // even when s() throws.
            try {
                val size = toRecompose.size
                for (i in 0 until size) {
                    val composition = toRecompose[i] as a0.u_2
                    val result = a0.p0_2.s(recomposerImpl, composition, modified)
                    if (result != null) {
                        toApply.add(result)
                    }
                    composed.a(composition)
                }
            } catch (e: Exception) {
                // Composition failures call G with true and 2, while the apply failures above use
                // false and 6.
                a0.p0_2.G(recomposerImpl, e, true, 2)
                a0.o0_2.i(recomposerImpl, toRecompose, toInsert, toApply, lateApply, completed, modified, composed)
                break@loop
            } finally {
                toRecompose.clear()
            }

            // New work is looked for only when modified has entries or h.n() is true; compositions
            // already composed in this frame are never queued again.
            if (modified.h() || recomposerImpl.h.n()) {
                synchronized(recomposerImpl.b) {
                    val known = recomposerImpl.A()
                    val knownSize = known.size
                    for (i in 0 until knownSize) {
                        val composition = known[i] as a0.u_2
                        if (!composed.c(composition) && composition.u(modifiedSet)) {
                            toRecompose.add(composition)
                        }
                    }
                    // Moves invalidations not yet composed to the work list and compacts the rest.
                    val invalid = recomposerImpl.h
                    val count = invalid.w
                    var removed = 0
                    for (i in 0 until count) {
                        val composition = invalid.u[i] as a0.u_2
                        // Example: h holds A, B, C, D and only B is already composed. A, C and D
                        // move to toRecompose, and B shifts to index 0. removed ends at 3, w
                        // becomes 1, and indices 1 to 3 are set to null.
                        if (!composed.c(composition) && !toRecompose.contains(composition)) {
                            toRecompose.add(composition)
                            removed++
                        } else if (removed > 0) {
                            val content = invalid.u
                            content[i - removed] = content[i]
                        }
                    }
                    val remaining = invalid.u
                    val newSize = count - removed
                    // Nulling the vacated tail drops references that the list no longer counts.
                    Arrays.fill(remaining, newSize, count, null)
                    invalid.w = newSize
                }
            }

            // Inserts are handled only once nothing is left to recompose. Each round calls E() on
            // toInsert with modified, stores every returned value in lateApply at the slot that
            // d() gives, and calls j() again. The rounds end when toInsert is empty.
            if (toRecompose.isEmpty()) {
                try {
                    a0.o0_2.j(toInsert, recomposerImpl)
                    while (!toInsert.isEmpty()) {
                        val inserted = recomposerImpl.E(toInsert, modified) as Iterable<*>
                        for (value in inserted) {
                            val slot = lateApply.d(value)
                            lateApply.b[slot] = value
                        }
                        a0.o0_2.j(toInsert, recomposerImpl)
                    }
                } catch (e: Exception) {
                    a0.p0_2.G(recomposerImpl, e, true, 2)
                    a0.o0_2.i(recomposerImpl, toRecompose, toInsert, toApply, lateApply, completed, modified, composed)
                    break@loop
                }
            }
        }
    }
}
