package com.salesforce.android.smi.core

/**
 * State of the realtime event stream.
 */
enum class RealtimeConnectionState {
    Connecting,
    Connected,
    Disconnected,
}
