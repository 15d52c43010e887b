package com.salesforce.android.smi.common.internal.util

/**
 * Whether the device can reach the network.
 */
enum class NetworkConnectivityStatus {
    Connected,
    Offline,
    Unknown,
}
