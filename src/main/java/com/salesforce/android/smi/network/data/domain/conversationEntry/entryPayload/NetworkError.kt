package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/**
 * This is only an alias, so CustomException is the same type as Exception.
 */
@Deprecated("Use Exception")
public typealias CustomException = Exception

/**
 * Why an outbound entry failed. [errorCode] is the HTTP status where there is one; the pair
 * ([errorMessage], [errorCode]) is what the database keeps, and [from] reads it back.
 */
sealed class NetworkError(val errorMessage: String?, val errorCode: Int?) : Exception(errorMessage) {

    /** The file is larger than [fileSizeLimit] megabytes. */
    class FileSizeLimitError(val fileSizeLimit: Int, val fileName: String? = null) :
        NetworkError(fileSizeLimit.toString(), PAYLOAD_TOO_LARGE)

    class PreconditionFailedError(message: String? = null) : NetworkError(message, PRECONDITION_FAILED)

    class UnsupportedFileTypeError(message: String? = null) : NetworkError(message, UNSUPPORTED_MEDIA_TYPE)

    /** The server needs more information (a pre-chat form) before it takes the entry. */
    class ExpectationFailedError(message: String? = null) : NetworkError(message, EXPECTATION_FAILED)

    class GenericError(message: String?, code: Int?) : NetworkError(message, code)

    companion object {
        const val PRECONDITION_FAILED = 412
        const val PAYLOAD_TOO_LARGE = 413
        const val UNSUPPORTED_MEDIA_TYPE = 415
        const val EXPECTATION_FAILED = 417

        fun from(message: String?, code: Int?): NetworkError = when (code) {
            PRECONDITION_FAILED -> PreconditionFailedError(message)
            PAYLOAD_TOO_LARGE -> message?.toIntOrNull()?.let { FileSizeLimitError(it) } ?: GenericError(message, code)
            UNSUPPORTED_MEDIA_TYPE -> UnsupportedFileTypeError(message)
            EXPECTATION_FAILED -> ExpectationFailedError(message)
            else -> GenericError(message, code)
        }
    }
}
