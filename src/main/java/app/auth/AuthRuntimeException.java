/*
 * Unchecked authentication failure, for code paths where callers need not declare or catch it.
 */
package app.auth;

public class AuthRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -7288819855864183578L;

    public AuthRuntimeException(String message) {
        super(message);
    }
}
