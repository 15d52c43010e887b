package app.json;

import android.util.Log;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import app.connectivity.Logger;

/** Maps JSON text to a model class or array by its public fields. */
public final class JsonMapper {
    private static final Moshi MOSHI = new Moshi.Builder().build();

    /** Null when the text does not parse. */
    public Object fromJson(Class<?> type, String json) {
        try {
            return MOSHI.adapter(type).lenient().fromJson(json);
        } catch (IOException | RuntimeException e) {
            Logger.log(Log.ERROR, "Cannot map JSON to " + type.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }
}
