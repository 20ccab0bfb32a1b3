/*
 * Root checked exception of the auth hierarchy, with no-argument, message and message-plus-cause
 * constructors.
 */
package app.auth;

public class BaseAuthException extends Exception {
    private static final long serialVersionUID = -5437299376222011036L;

    public BaseAuthException() {
        super();
    }

    public BaseAuthException(String message) {
        super(message);
    }

    public BaseAuthException(String message, Throwable cause) {
        // The cause is attached through initCause, which may be called only once; this works
        // because super(message) leaves the cause unset.
        super(message);
        initCause(cause);
    }
}
