/*
 * Holds the SalesforceEncryption instance, created through SingletonHolder from a Context, that
 * DatabaseSingleton uses to hash database passphrases.
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import com.salesforce.android.encryption.SalesforceEncryption
import com.salesforce.android.smi.common.internal.util.SingletonHolder

internal object EncryptionProvider : SingletonHolder<SalesforceEncryption, Context>(
  { SalesforceEncryption(it) }
)
