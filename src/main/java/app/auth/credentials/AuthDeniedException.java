/*
 * Checked AuthException subtype for refused authentication, carrying only a message.
 */
package app.auth.credentials;

import app.auth.AuthException;

public class AuthDeniedException extends AuthException {
    private static final long serialVersionUID = 814586927989932284L;

    public AuthDeniedException(String message) {
        super(message);
    }
}
