package app.auth.util;

public final class Checks {
    private Checks() {
    }

    /**
     * Throws IllegalArgumentException naming the argument when the value is null.
     */
    public static void notNull(Object value, String name) {
        if (value == null) {
            // The message is the name plus a fixed suffix, e.g. "User name must not be null".
            throw new IllegalArgumentException(name + " must not be null");
        }
    }
}
