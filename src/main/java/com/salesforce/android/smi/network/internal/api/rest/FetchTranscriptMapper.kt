package com.salesforce.android.smi.network.internal.api.rest

import java.io.InputStream
import okhttp3.ResponseBody

internal object FetchTranscriptMapper :
    (ResponseBody) -> InputStream {
    /**
     * Returns the stream of source().inputStream(), the same call FetchAttachmentMapper makes.
     */
    override fun invoke(responseBody: ResponseBody): InputStream {
        return responseBody.source().inputStream()
    }
}
