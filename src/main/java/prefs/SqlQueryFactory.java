/*
 * Wraps one private SharedPreferences file for string reads and writes; every write goes through
 * apply, so the value is in memory at once and reaches disk in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** The privacy module's preference store: its own SharedPreferences file, "" for a missing key. */
public final class SqlQueryFactory {
    public static final String FILE = "TCPrivacy";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String read(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void write(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void writeAll(Map<String, String> values, Context context) {
        // One editor holds all entries, so the whole map lands in a single apply; an empty map
        // applies no changes.
        SharedPreferences.Editor editor = getPreferences(context).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
