package common;

/** Helpers for enum values carried as ints counted from 1. */
public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }

    public static boolean isSame(int value, int other) {
        return value == other;
    }
}
