package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import B7.a_2

/**
 * This is only an alias, so CustomException is the same type as Exception.
 */
@a_2
public typealias CustomException = Exception
