package app.connectivity;

import android.util.Log;

/** Logs at an android.util.Log priority (4 info, 6 error, 7 assert). */
public final class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public static void log(int level, String message) {
        Log.println(level, "TCPrivacy", String.valueOf(message));
    }
}
