// Stand-in for the Flutter engine's ActivityPluginBinding (the Flutter engine is a host program, not rebuilt).
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
