// Stand-in for the Flutter engine's BinaryMessenger: the Flutter engine (a host program) is not
// part of this build. Method calls travel as objects here, not as encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Delivers a call as the Dart side would; with no handler on the channel the call is not implemented. */
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
