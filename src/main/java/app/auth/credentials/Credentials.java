/*
 * Declares what any credentials expose: a password and the user principal it belongs to.
 */
package app.auth.credentials;

import java.security.Principal;

public interface Credentials {
    String getPassword();

    Principal getUserPrincipal();
}
