package store;

import java.util.concurrent.ConcurrentHashMap;

/** Named SDK properties, e.g. "#TC_SDK_ID#". */
public final class PropertyMap {
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<String, String>();
}
