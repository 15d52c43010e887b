/*
 * Coroutine scope on the default dispatcher. Its SupervisorJob lets close cancel every launched
 * check, and a failing child does not cancel the others.
 */
package be.lantarel.mytotalenergies.rootdetection.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

class RootDetectionPluginCoroutineScope : CoroutineScope, Closeable {

    override val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob()

    override fun close() {
        coroutineContext[Job]?.cancel()
    }
}
