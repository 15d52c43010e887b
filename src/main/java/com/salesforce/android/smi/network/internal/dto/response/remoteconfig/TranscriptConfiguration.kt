package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Transcript configuration defined in Org's config
 *
 * @param allowTranscriptDownload Transcripts may be downloaded by users if enabled.
 */
@Parcelize
data class TranscriptConfiguration(
    val allowTranscriptDownload: Boolean = true,
) : Parcelable
