package io.flutter.plugins;

import android.util.Log;
import be.lantarel.mytotalenergies.rootdetection.RootDetectionPlugin;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's plugins with the engine; the Flutter embedding finds this class by name.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new RootDetectionPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin RootDetectionPlugin", e);
        }
    }
}
