package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

import kotlinx.coroutines.flow.FlowCollector

// Turns an upstream failure into a Result.Error for the collector.
internal suspend fun FlowCollector<Result<List<Conversation>>>.emitConversationsFlowError(error: Throwable) {
    // Wrapping as Exception lets any Throwable pass; the original stays as cause, and the message
    // may be null.
    emit(Result.Error(Exception(error.message, error)))
}
