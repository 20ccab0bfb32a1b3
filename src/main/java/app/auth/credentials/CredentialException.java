/*
 * Checked AuthException subtype for credential problems, with message-only and message-plus-cause
 * constructors; BadCredentialException extends it.
 */
package app.auth.credentials;

import app.auth.AuthException;

public class CredentialException extends AuthException {
    private static final long serialVersionUID = -6794031905674764776L;

    public CredentialException(String message) {
        super(message);
    }

    public CredentialException(String message, Throwable cause) {
        super(message, cause);
    }
}
