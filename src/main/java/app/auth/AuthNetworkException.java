/*
 * Narrows AuthIOException to network-level authentication failures, still catchable as
 * IOException.
 */
package app.auth;

public class AuthNetworkException extends AuthIOException {
    private static final long serialVersionUID = -23506263930279460L;

    public AuthNetworkException(String message) {
        super(message);
    }
}
