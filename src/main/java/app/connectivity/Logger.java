package app.connectivity;

import android.util.Log;

/** Logs at an android.util.Log priority, such as Log.ERROR. */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public static void log(int level, String message) {
        Log.println(level, "TCPrivacy", String.valueOf(message));
    }
}
