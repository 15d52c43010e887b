/*
 * Process-wide holder of the application context and a PropertyMap. setProperty writes directly
 * into that map's values, which any holder of the instance can also read.
 */
package app.connectivity;

import android.content.Context;

import store.PropertyMap;

/** The SDK-wide properties (#TC_USER_AGENT#, #TC_SDK_ID#, ...) and the application context. */
public final class DebugConfig {
    private static final DebugConfig INSTANCE = new DebugConfig();

    public volatile Context context;
    public final PropertyMap properties = new PropertyMap();

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public void setProperty(String key, String value) {
        properties.values.put(key, value);
    }
}
