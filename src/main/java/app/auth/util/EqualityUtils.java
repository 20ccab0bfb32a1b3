package app.auth.util;

public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Folds the object's hash, 0 for null, into the seed.
     */
    public static int hashCode(int seed, Object obj) {
        // Seed 17 and null give 17 * 37 = 629; overflow wraps.
        return seed * 37 + (obj == null ? 0 : obj.hashCode());
    }
}
