/*
 * Adds two plugin instances to a FlutterEngine's plugin registry, each inside its own try block,
 * so a plugin that throws while being added is logged and the next one is still registered.
 */
package io.flutter.plugins;

import android.util.Log;
import be.lantarel.mytotalenergies.rootdetection.RootDetectionPlugin;
import be.lantarel.mytotalenergies.sf_chat_android.SfChatAndroidPlugin;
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
        // Runs even when the first registration failed.
        try {
            flutterEngine.getPlugins().add(new SfChatAndroidPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin SfChatAndroidPlugin", e);
        }
    }
}
