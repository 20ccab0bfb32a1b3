/*
 * Credentials built from a single user:password string, split into a UserPrincipal and an optional
 * password. Equality, hashing and toString all delegate to the principal alone. Two instances with
 * the same user but different passwords are therefore equal, and the password never appears in
 * string output.
 */
package app.auth.credentials;

import app.auth.util.Checks;
import app.auth.util.EqualityUtils;

import java.io.Serializable;
import java.security.Principal;

public class UsernamePasswordCredentials implements Credentials, Serializable {
    private static final long serialVersionUID = 243343858802739403L;
    private final UserPrincipal principal;
    private final String password;

    public UsernamePasswordCredentials(String usernamePassword) {
        Checks.notNull(usernamePassword, "Username:password string");
        // Only the first colon splits the string. alice:se:cret gives user alice and password
        // se:cret, alice: gives an empty password, and :x gives an empty user name.
        int colon = usernamePassword.indexOf(':');
        if (colon >= 0) {
            this.principal = new UserPrincipal(usernamePassword.substring(0, colon));
            this.password = usernamePassword.substring(colon + 1);
        } else {
            // Without a colon, the whole string becomes the user name and the password stays null.
            this.principal = new UserPrincipal(usernamePassword);
            this.password = null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof UsernamePasswordCredentials)
                && EqualityUtils.equals(this.principal, ((UsernamePasswordCredentials) obj).principal)) {
            return true;
        }
        return false;
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public Principal getUserPrincipal() {
        return this.principal;
    }

    public int hashCode() {
        return this.principal.hashCode();
    }

    public String toString() {
        return this.principal.toString();
    }
}
