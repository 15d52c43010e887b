/*
 * Provides a coroutine scope that runs work on the IO dispatcher and cancels all its children when
 * closed.
 */
package be.lantarel.mytotalenergies.sf_chat_android.ext

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class SfChatPluginCoroutineScope : CoroutineScope, Closeable {

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    override fun close() {
        coroutineContext[Job]?.cancel()
    }
}
