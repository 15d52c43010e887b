package com.salesforce.android.smi.network.internal.api.rest

import java.io.InputStream
import okhttp3.ResponseBody

internal object FetchAttachmentMapper : (ResponseBody) -> InputStream {
    /**
     * Returns the stream of source().inputStream(), the same call FetchTranscriptMapper makes.
     */
    override fun invoke(responseBody: ResponseBody): InputStream {
        return responseBody.source().inputStream()
    }
}
