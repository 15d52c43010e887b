/*
 * Declares the messaging service's REST endpoints as Retrofit suspend functions. They cover the
 * token, creating and listing conversations, paging entries, sending messages and files, typing
 * and acknowledgements, transcript and file downloads, device registration and token revocation.
 * Paths are built from the companion's constants, so every conversation-scoped call fills the
 * {conversationId} segment from its UUID parameter. Methods with no declared return type complete
 * with Unit, so callers see only success or a thrown error. Methods that return ResponseBody hand
 * back the raw body unparsed, and the caller must read it and close it.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationsRequest
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.network.internal.dto.request.RevokeTokenRequest
import com.salesforce.android.smi.network.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntriesResponse
import com.salesforce.android.smi.network.internal.dto.response.ConversationResponse
import com.salesforce.android.smi.network.internal.dto.response.QueryConversationsResponse
import com.salesforce.android.smi.network.internal.dto.response.UnauthenticatedTokenResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.UUID

/**
 * The messaging REST endpoints. Paths are relative to the service URL; the message and file
 * posts keep the conversation id at path segment 3, where CreateConversationInterceptor reads it.
 */
internal interface RestApi {

    @POST("$IAMESSAGE/authorization/unauthenticated/access-token")
    suspend fun getUnauthenticatedToken(@Body request: Map<String, @JvmSuppressWildcards Any?>): UnauthenticatedTokenResponse

    @POST("$IAMESSAGE/conversation")
    suspend fun createConversation(@Body request: CreateConversationRequest): ConversationResponse

    @POST("$IAMESSAGE/conversation/list")
    suspend fun queryConversations(@Body request: QueryConversationsRequest): QueryConversationsResponse

    /**
     * A null startTimestamp is dropped from the query string rather than sent empty. The enum
     * direction is turned into its query text by Retrofit's string conversion.
     */
    @GET("$CONVERSATION/entries")
    suspend fun getConversationEntries(
        @Path("conversationId") conversationId: UUID,
        @Query("limit") limit: Int,
        @Query("startTimestamp") startTimestamp: Long?,
        @Query("direction") direction: QueryDirection,
    ): ConversationEntriesResponse

    /**
     * The reply stays an unparsed ResponseBody, which the caller must close.
     */
    @POST("$CONVERSATION/message")
    suspend fun sendMessage(@Body message: Message, @Path("conversationId") conversationId: UUID): ResponseBody

    /**
     * The messageEntry part is a prebuilt RequestBody, and the file part carries its own name and
     * content headers.
     */
    @Multipart
    @POST("$CONVERSATION/file")
    suspend fun sendFile(
        @Part("messageEntry") message: RequestBody,
        @Part file: MultipartBody.Part,
        @Path("conversationId") conversationId: UUID,
    ): ResponseBody

    @POST("$CONVERSATION/typing")
    suspend fun sendTypingStartedIndicator(@Body request: TypingStartedIndicatorRequest, @Path("conversationId") conversationId: UUID)

    @POST("$CONVERSATION/acknowledge-read")
    suspend fun sendReadAcknowledgeEntries(@Body request: ReadAcknowledgeEntriesRequest, @Path("conversationId") conversationId: UUID)

    @POST("$CONVERSATION/acknowledge-delivery")
    suspend fun sendDeliveryAcknowledgeEntries(@Body request: DeliveryAcknowledgeEntriesRequest, @Path("conversationId") conversationId: UUID)

    @Streaming
    @GET("$CONVERSATION/transcript")
    suspend fun getTranscript(@Path("conversationId") conversationId: UUID): ResponseBody

    @Streaming
    @GET
    suspend fun getFile(@Url url: String): ResponseBody

    @POST("$IAMESSAGE/device/register")
    suspend fun registerDevice(@Body request: RegisterDeviceRequest)

    /**
     * There is no body parameter, so Retrofit posts an empty body.
     */
    @POST("$IAMESSAGE/device/deregister")
    suspend fun deregisterDevice()

    @POST("$IAMESSAGE/token/revoke")
    suspend fun revokeToken(@Body request: RevokeTokenRequest)

    companion object {
        const val IAMESSAGE = "iamessage/v1"
        // For example, sendMessage resolves to iamessage/v1/conversation/<id>/message, relative to
        // the base URL.
        const val CONVERSATION = "$IAMESSAGE/conversation/{conversationId}"
        const val EVENT_STREAM = "eventrouter/v1/sse"
    }
}
