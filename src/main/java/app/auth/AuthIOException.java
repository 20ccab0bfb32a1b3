/*
 * Reports an authentication problem as an IOException, so methods that already declare IOException
 * can propagate it.
 */
package app.auth;

import java.io.IOException;

public class AuthIOException extends IOException {
    private static final long serialVersionUID = 2158560246948994524L;

    public AuthIOException(String message) {
        super(message);
    }
}
