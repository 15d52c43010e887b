/*
 * Composition helpers that remember transitions and their animations across recompositions. Each
 * function reads remembered slots from the composer in a fixed order. A value is rebuilt when its
 * key changed or the slot still holds the empty marker, and an effect is then registered, keyed on
 * what was built. rememberTransitionFrom and rememberTransitionOf produce an AnimationTransition.
 * animateValue and rememberDeferredAnimation attach per-value animations to one, and while it is
 * seeking they push both initial and target values instead of only the target.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerEmptyValue
import runtime.ComposerHelpers
import runtime.ComposerImpl
import util.LazyFactory

@JvmField
val lazyDefault: Any = LazyFactory.create(
    LazyThreadSafetyMode.NONE,
    LazyDefaultInitializer.instance
)

/**
 * Remembers a [DeferredTransitionAnimation] for [tag]. While [tag] is seeking, the
 * animation receives the initial and target values of the current segment.
 */
@Suppress("UNCHECKED_CAST")
fun rememberDeferredAnimation(
    tag: AnimationTransition,
    vectorType: VectorConverter,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
): DeferredTransitionAnimation {
    var label = label
    // Bit 2 of defaults means the caller left label out, so the default label replaces whatever
    // was passed.
    if ((defaults and 2) != 0) {
        label = "DeferredAnimation"
    }
    // Flags of [changed] that tell whether [tag] is already known to be unchanged
    val tagCheck = (changed and 0xe) xor 6
    // Worked example: changed 0 gives tagCheck 6, so the composer is asked. changed 2 gives 4, so
    // tag counts as unchanged without asking. changed 4 gives 2, but (changed and 6) is 4, so tag
    // counts as changed.
    val tagDiffers = tagCheck > 4 && (composer as ComposerImpl).changed(tag) || (changed and 6) == 4
    val composerImpl = composer as ComposerImpl
    var remembered = composerImpl.rememberedValue()
    val empty: ComposerEmptyValue = ComposerCompanion.empty
    // The empty marker means nothing was remembered in this slot yet, as on the first composition.
    if (tagDiffers || remembered === empty) {
        remembered = DeferredTransitionAnimation(tag, vectorType, label)
        composerImpl.updateRememberedValue(remembered)
    }
    val animation = remembered as DeferredTransitionAnimation
    // Repeats the test behind tagDiffers, this time to key the effect below.
    val tagChanged = if ((tagCheck <= 4 || !composerImpl.changed(tag)) && (changed and 6) != 4) false else true
    val effectChanged = composerImpl.changedInstance(animation) or tagChanged
    var effect = composerImpl.rememberedValue()
    // The effect is rebuilt when the animation instance or tag changed, so its disposal refers to
    // the current pair.
    if (effectChanged || effect === empty) {
        effect = DisposableEffectLambda(tag, 3, animation)
        composerImpl.updateRememberedValue(effect)
    }
    ComposerHelpers.disposableEffect(animation, effect as Function1<Any?, Any?>, composerImpl)
    // Endpoints are pushed here only while seeking. With no data yet, the animation is left
    // untouched.
    if (tag.isSeeking()) {
        val data = animation.data.getValue() as DeferredAnimationData?
        if (data != null) {
            val targetValueByState: Lambda<*> = data.targetValueByState
            val transition = animation.transition
            // Both endpoints come from mapping the segment's initial and target states through
            // targetValueByState. The spec comes from transitionSpec applied to the same segment.
            val initialValue = (targetValueByState as Function1<Any?, Any?>).invoke(transition.getSegment().initialState())
            val targetValue = (data.targetValueByState as Function1<Any?, Any?>).invoke(transition.getSegment().targetState())
            val spec = (data.transitionSpec as Function1<Any?, Any?>).invoke(transition.getSegment()) as AnimationSpecification
            data.animation.updateInitialAndTargetValue(initialValue, targetValue, spec)
        }
    }
    return animation
}

/**
 * Remembers a [TransitionAnimationState] that animates from [value] to [targetValue]
 * with [animationSpec] as part of [transition].
 */
@Suppress("UNCHECKED_CAST")
fun animateValue(
    transition: AnimationTransition,
    value: Any?,
    targetValue: Any?,
    animationSpec: AnimationSpecification,
    vectorType: VectorConverter,
    composer: Composer,
    changed: Int
): TransitionAnimationState {
    val transitionChanged: Boolean = (composer as ComposerImpl).changed(transition)
    val composerImpl = composer as ComposerImpl
    var remembered = composerImpl.rememberedValue()
    val empty: ComposerEmptyValue = ComposerCompanion.empty
    // A new state starts at value, with its vector built from targetValue and reset before use.
    if (transitionChanged || remembered === empty) {
        val vector = vectorType.convertToVector.invoke(targetValue) as VectorValue
        vector.reset()
        remembered = TransitionAnimationState(transition, value, vector, vectorType)
        composerImpl.updateRememberedValue(remembered)
    }
    val state = remembered as TransitionAnimationState
    // While seeking, both endpoints are replaced. Otherwise only the target and the spec are
    // updated.
    if (transition.isSeeking()) {
        state.updateInitialAndTargetValue(value, targetValue, animationSpec)
    } else {
        state.updateTargetValue(targetValue, animationSpec)
    }
    val effectChanged = composerImpl.changed(transition) or composerImpl.changed(state)
    var effect = composerImpl.rememberedValue()
    if (effectChanged || effect === empty) {
        effect = DisposableEffectLambda(transition, 4, state)
        composerImpl.updateRememberedValue(effect)
    }
    ComposerHelpers.disposableEffect(state, effect as Function1<Any?, Any?>, composerImpl)
    return state
}

/**
 * Remembers an [AnimationTransition] driven by [startState]; a seekable state is
 * followed through an effect, any other state by animating to its target state.
 */
@Suppress("UNCHECKED_CAST")
fun rememberTransitionFrom(
    startState: AbstractHolder,
    label: String?,
    composer: Composer,
    changed: Int
): AnimationTransition {
    val stateCheck = (changed and 0xe) xor 6
    // Applies the same flag test as rememberDeferredAnimation, this time to startState.
    val stateDiffers = stateCheck > 4 && (composer as ComposerImpl).changed(startState) || (changed and 6) == 4
    val composerImpl = composer as ComposerImpl
    var remembered = composerImpl.rememberedValue()
    val empty: ComposerEmptyValue = ComposerCompanion.empty
    if (stateDiffers || remembered === empty) {
        remembered = AnimationTransition(startState, null, label)
        composerImpl.updateRememberedValue(remembered)
    }
    val transition = remembered as AnimationTransition
    // The two branches sit in replace groups with different keys. Switching between a seekable and
    // a plain state therefore does not reuse the other branch's slots.
    if (startState is SeekableTransitionHolder) {
        composerImpl.startReplaceGroup(1030282692)
        val currentState = startState.currentStateValue.getValue()
        val targetState = startState.targetStateValue.getValue()
        val stateChanged = if ((stateCheck <= 4 || !composerImpl.changed(startState)) && (changed and 6) != 4) false else true
        var seekEffect = composerImpl.rememberedValue()
        if (stateChanged || seekEffect === empty) {
            seekEffect = SeekEffectLambda(startState, null)
            composerImpl.updateRememberedValue(seekEffect)
        }
        // The seek effect is relaunched whenever the current or target state value changes.
        ComposerHelpers.launchedEffect(currentState, targetState, seekEffect as Function2<Any?, Any?, Any?>, composerImpl)
        composerImpl.endReplaceGroup(false)
    } else {
        composerImpl.startReplaceGroup(1030744251)
        // A non-seekable holder drives the transition toward its target state on every
        // composition.
        transition.animateTo(startState.getTargetState(), composerImpl, 0)
        composerImpl.endReplaceGroup(false)
    }
    val transitionChanged = composerImpl.changed(transition)
    var effect = composerImpl.rememberedValue()
    if (transitionChanged || effect === empty) {
        effect = TransitionDisposeLambda(transition, 0)
        composerImpl.updateRememberedValue(effect)
    }
    ComposerHelpers.disposableEffect(transition, effect as Function1<Any?, Any?>, composerImpl)
    return transition
}

/**
 * Remembers an [AnimationTransition] that starts at the first [targetState] and
 * animates to each later one.
 */
@Suppress("UNCHECKED_CAST")
fun rememberTransitionOf(
    targetState: Any?,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
): AnimationTransition {
    var label = label
    if ((defaults and 2) != 0) {
        label = null
    }
    val composerImpl = composer as ComposerImpl
    var remembered = composerImpl.rememberedValue()
    val empty: ComposerEmptyValue = ComposerCompanion.empty
    // The transition is created only on the first composition, with the first targetState as its
    // start. Later targetState values reach it solely through animateTo.
    if (remembered === empty) {
        remembered = AnimationTransition(InitialStateHolder(targetState), null, label)
        composerImpl.updateRememberedValue(remembered)
    }
    val transition = remembered as AnimationTransition
    // The caller's flags are masked to bits 1 to 3, then 0x30 is added. For changed 0 the flags
    // passed are 0x30.
    transition.animateTo(
        targetState,
        composerImpl,
        (changed and 8) or 0x30 or (changed and 0xe)
    )
    var effect = composerImpl.rememberedValue()
    // Unlike rememberTransitionFrom, this dispose effect is built once and never rebuilt, like the
    // transition itself.
    if (effect === empty) {
        effect = TransitionDisposeLambda(transition, 1)
        composerImpl.updateRememberedValue(effect)
    }
    ComposerHelpers.disposableEffect(transition, effect as Function1<Any?, Any?>, composerImpl)
    return transition
}
