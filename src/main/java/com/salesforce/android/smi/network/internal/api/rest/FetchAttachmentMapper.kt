package com.salesforce.android.smi.network.internal.api.rest

import java.io.InputStream
import x9.E_2

internal object FetchAttachmentMapper : (E_2) -> InputStream {
    /**
     * Returns the stream reached by i().g0(), the same chain FetchTranscriptMapper uses.
     */
    override fun invoke(it: E_2): InputStream {
        return it.i().g0()
    }
}
