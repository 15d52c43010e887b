package util;

/** Consent states 1 to 4 as their stored values "0" to "3". */
public final class HashUtils {
    public static String consentValue(int state) {
        return String.valueOf(state - 1);
    }
}
