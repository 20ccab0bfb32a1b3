/*
 * General checked authentication failure built on BaseAuthException; the credential-related
 * exceptions extend it.
 */
package app.auth;

public class AuthException extends BaseAuthException {
    private static final long serialVersionUID = -2143571074341228994L;

    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
