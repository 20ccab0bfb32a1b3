/*
 * Message-only CredentialException subtype, catchable as CredentialException or AuthException.
 */
package app.auth.credentials;

public class BadCredentialException extends CredentialException {
    private static final long serialVersionUID = -4834003835215460648L;

    public BadCredentialException(String message) {
        super(message);
    }
}
