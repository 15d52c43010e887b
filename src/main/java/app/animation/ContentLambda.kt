/*
 * Composable content entry points packed into one two-argument lambda that takes a composer and an
 * int flag word. Most kinds forward straight to a captured content object, pass changed with bit 0
 * set through updateChangedFlags, and ignore the incoming flags. Kinds 1 to 3 instead treat
 * changed as a global item index into a list, grid or generic lazy layout. They look up the
 * interval that holds that index and render its item at the local index, unless the group can be
 * skipped.
 */
package app.animation

import dialog.DialogHostContent
import dialog.DialogLayoutContent
import grid.DefaultGridItemScope
import grid.GridInterval
import grid.GridItemProvider
import helpers.ComposeUtils
import intervals.IntervalList
import items.Interval
import kotlin.jvm.internal.Lambda
import lambdas.ContentFunction
import lazylayout.LayoutInterval
import lazylayout.LayoutItemProvider
import lazylayout.LayoutItemScope
import list.ListInterval
import list.ListItemProvider
import platform.PlatformContent
import runtime.Composer
import runtime.ComposerHelpers
import runtime.ComposerImpl
import screens.Screen
import state.ContentState
import widgets.PanelContent
import widgets.WidgetContent

/**
 * Composable content lambda; [kind] selects what [captured] renders, [changed] carries
 * the recomposition flags or, for the item cases, the global item index.
 */
class ContentLambda(
    @JvmField val captured: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The incoming p2 is only cast. The flags passed on come from changed with bit 0
                // forced on.
                val flags: Int = ComposerHelpers.updateChangedFlags(changed or 1)
                (captured as AnimatedValueHolder).Content(composer, flags)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                // When the low two bits of p2 equal 2 and the composer reports it is skipping, the
                // whole group is skipped and the provider is never read.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val provider = captured as ListItemProvider
                    val intervals: IntervalList = provider.intervalContent.intervals
                    val index = changed
                    // Finds the interval whose range holds the global index. For intervals
                    // starting at 0 and 5, index 7 lands in the second one.
                    val interval: Interval = intervals.get(index)
                    // Index relative to the start of the interval that holds the item
                    val localIndex = index - interval.startIndex
                    val item: ContentFunction = (interval.value as ListInterval).item
                    // The item receives the provider's own item scope and zero flags.
                    item.invoke(provider.itemScope, localIndex, composer, 0)
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Grid items get the shared default grid item scope and the constant flag
                    // value 6 rather than 0.
                    val intervals: IntervalList = (captured as GridItemProvider).intervalContent.intervals
                    val index = changed
                    val interval: Interval = intervals.get(index)
                    // Same local index as the list case: index 7 in an interval starting at 5
                    // gives 2.
                    val localIndex = index - interval.startIndex
                    (interval.value as GridInterval).item.invoke(
                        DefaultGridItemScope.instance,
                        localIndex,
                        composer,
                        6
                    )
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val intervals: IntervalList = (captured as LayoutItemProvider).intervalContent.intervals
                    val index = changed
                    val interval: Interval = intervals.get(index)
                    val localIndex = index - interval.startIndex
                    // Generic layout items use the single LayoutItemScope instance rather than a
                    // scope owned by the provider.
                    val layoutInterval = interval.value as LayoutInterval
                    val scope = LayoutItemScope.instance
                    layoutInterval.item.invoke(scope, localIndex, composer, 0)
                }
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags: Int = ComposerHelpers.updateChangedFlags(changed or 1)
                (captured as PlatformContent).Content(composer, flags)
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags: Int = ComposerHelpers.updateChangedFlags(changed or 1)
                // Unlike the other content kinds, this one calls a static Show function and passes
                // the captured state as an argument.
                WidgetContent.Show(captured as ContentState, composer, flags)
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags: Int = ComposerHelpers.updateChangedFlags(changed or 1)
                (captured as PanelContent).Content(composer, flags)
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags: Int = ComposerHelpers.updateChangedFlags(changed or 1)
                // Screens are rendered through ComposeUtils.ScreenContent rather than through a
                // method on the captured object.
                ComposeUtils.ScreenContent(captured as Screen, composer, flags)
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags: Int = ComposerHelpers.updateChangedFlags(changed or 1)
                (captured as DialogLayoutContent).Content(composer, flags)
                return Unit
            }

            else -> {
                // Any kind above 8 is treated as dialog host content.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags: Int = ComposerHelpers.updateChangedFlags(changed or 1)
                (captured as DialogHostContent).Content(composer, flags)
                return Unit
            }
        }
    }
}
