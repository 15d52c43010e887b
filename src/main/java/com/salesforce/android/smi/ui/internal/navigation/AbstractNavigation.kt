package com.salesforce.android.smi.ui.internal.navigation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.Throttle

import kotlinx.coroutines.CoroutineScope

import androidx.navigation.NavController

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Implements an abstract base class for Global navigation.
 */
internal abstract class AbstractNavigation(
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    debounceInterval: Long = 500L,
) : GlobalNavigation {

    /**
     * Lets callers pass the interval as an Int.
     */
    constructor(
        navController: NavController,
        coroutineScope: CoroutineScope,
        debounceInterval: Int,
    ) : this(navController, coroutineScope, debounceInterval.toLong())

    /**
     * Only navigateSync sets this, so destination changes made outside navigate leave it
     * unchanged.
     */
    final override var previousRoute: String? = null
        private set

    private val tag = this::class.java.name

    val logger: Logger = Logger.getLogger(tag)

    /**
     * Debounced by debounceInterval milliseconds (500 by default), so rapid repeated requests
     * don't each trigger navigation.
     */
    private val navigateDebounced: Throttle<ChatFeedDestination, Unit> = Throttle.debounce(
        debounceInterval
    ) {
        navigateSync(it)
        Result.Success(Unit)
    }

    init {
        // Logs every destination change, including ones not made through navigate.
        navController.addOnDestinationChangedListener { _, _, _ ->
            logger.log(Level.INFO, "Navigated to: $currentRoute from: $previousRoute")
        }
    }

    // region abstract methods
    /**
     * Handles navigation to the destination.
     * @param destination The destination to navigate to.
     */
    abstract fun navigateHandler(
        destination: ChatFeedDestination
    )
    // endregion

    // region private method
    /**
     * Private method to handle navigate to destination.
     * @param destination The destination to navigate to.
     */
    private fun navigateSync(
        destination: ChatFeedDestination
    ) {
        // Don't navigate if we're already at the destination
        if (destination.toDestinationPath == currentRoute) {
            logger.log(Level.INFO, "Skipping navigation, current and destination match")
            return
        }

        logger.log(Level.INFO, "Navigating to: ${destination.toDestinationPath} from: $currentRoute")

        // Must be captured before navigateHandler runs, because afterwards currentRoute reports
        // the new destination.
        previousRoute = currentRoute

        navigateHandler(destination)
    }
    // endregion

    // region GlobalNavigation implementation
    final override val currentRoute: String?
        get() = navController.currentDestination?.route



    override fun navigate(
        destination: ChatFeedDestination
    ) {
        // Returns before navigation happens, so currentRoute may not reflect the destination yet.
        navigateDebounced.launch(coroutineScope, destination)
    }
    // endregion
}
