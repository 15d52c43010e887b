/*
 * Packs several zero-argument callbacks into one class. kind picks the branch of invoke, and four
 * untyped slots carry that branch's captured values, which are cast back on every call. The
 * branches rebuild a size animation, react to an input action, build a type, seed a text state
 * from a date, or update dialog parameters. Each slot must hold the type its branch casts it to,
 * or invoke throws ClassCastException.
 */
package app.animation

import checker.TypeSystem
import dates.DateDisplayConfig
import dates.DateFormatter
import dialog.DialogHolder
import dialog.DialogOptions
import focus.KeyboardController
import helpers.ComposeUtils
import input.InputSession
import kotlin.jvm.internal.Lambda
import model.TypeArgument
import runtime.ComposerEmptyValue
import runtime.ComposerHelpers
import signals.SignalImpl
import text.ActionCodes
import text.ImeState
import text.TextValue
import types.TypeContext
import types.TypeFactory
import unit.Direction
import widgets.InputFocusState
import java.util.Locale

class ActionLambda : Lambda<Any?>, Function0<Any?> {
    /**
     * Kinds 0 to 3 have their own branches, and any other value goes to the dialog branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    constructor(number: Number, owner: SizeTransformHolder, number1: Number, animationOwner: AnimationOwner) : super(0) {
        // This constructor always sets kind 0. It puts the content value in first, the holder in
        // third, the size value in second and the animation owner in fourth, matching the casts in
        // branch 0.
        kind = 0
        first = number
        third = owner
        second = number1
        fourth = animationOwner
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val owner = third as SizeTransformHolder
                val previous = owner.previousContentTransform
                val content = first as Number
                // Number equality uses equals, so an Int 1 compared with a Long 1 counts as
                // changed.
                val equal = content == previous
                val size = second as Number
                // The animation is rebuilt only when content or size differs from the stored pair.
                // The new pair is stored first, so a repeat call with the same values does
                // nothing.
                if (!equal || size != owner.previousSizeTransform) {
                    owner.previousContentTransform = content
                    owner.previousSizeTransform = size
                    val animationOwner = fourth as AnimationOwner
                    owner.animation = SizeAnimation(
                        animationOwner,
                        owner.sizeAnimationSpec,
                        content,
                        size,
                        null
                    )
                    val animatedValue: AnimatedValueHolder = owner.animatedValue
                    animatedValue.state.setValue(true)
                    owner.initialValue = false
                    owner.initialValueCorrected = true
                }
                return Unit
            }

            1 -> {
                if (!(first as InputFocusState).isFocused()) {
                    (second as KeyboardController).hide()
                }
                val state = (third as ImeState).state
                // The pending signal is completed only when the IME state matches neither action
                // code 7 nor 8. A missing signal is skipped.
                if (!ActionCodes.matches(state, 7) && !ActionCodes.matches(state, 8)) {
                    val signal = (fourth as InputSession).getSignal()
                    if (signal != null) {
                        (signal as SignalImpl).complete(Unit)
                    }
                }
                // This branch returns true whatever happened above. The other branches return Unit
                // or a built value.
                return true
            }

            2 -> {
                // Resolves the type argument in third through the type system, then builds the
                // result in the context from first, with fourth as the argument.
                val resolved = (second as TypeSystem).resolve(third as TypeArgument)
                val argument = fourth as TypeArgument
                return TypeFactory.create(first as TypeContext, resolved, argument)
            }

            3 -> {
                val millis = first as Long?
                val text: String
                // A null time and a null formatter result both yield empty text.
                if (millis != null) {
                    val value: Long = millis
                    val config = third as DateDisplayConfig
                    val formatter = second as DateFormatter
                    val locale = fourth as Locale
                    val formatted: String? = formatter.format(value, config.pattern, locale)
                    text = formatted ?: ""
                } else {
                    text = ""
                }
                // The selection starts as the empty range at offset 0.
                val selection: Long = ComposeUtils.packRange(0, 0)
                return ComposerHelpers.mutableStateOf(
                    TextValue(selection, text, 4),
                    ComposerEmptyValue.structuralPolicy
                )
            }

            else -> {
                (first as DialogHolder).updateParameters(
                    second as Function0<Any?>,
                    third as DialogOptions,
                    fourth as Direction
                )
                return Unit
            }
        }
    }
}
