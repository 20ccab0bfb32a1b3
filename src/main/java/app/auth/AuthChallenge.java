/*
 * Marks an authentication mechanism that can also report which AuthScheme it uses.
 */
package app.auth;

public interface AuthChallenge extends AuthMechanism {
    AuthScheme getScheme();
}
