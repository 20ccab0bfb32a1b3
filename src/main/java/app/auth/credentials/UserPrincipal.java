/*
 * Immutable Principal wrapping one user name. The class is final, and equals, hashCode and
 * toString all use only the name, so two instances with the same name are interchangeable as map
 * keys or set members.
 */
package app.auth.credentials;

import app.auth.util.Checks;
import app.auth.util.EqualityUtils;

import java.io.Serializable;
import java.security.Principal;

public final class UserPrincipal implements Serializable, Principal {
    private static final long serialVersionUID = -2266305184969850467L;
    private final String userName;

    public UserPrincipal(String userName) {
        // The name passes through Checks.notNull before it is stored in the final field.
        Checks.notNull(userName, "User name");
        this.userName = userName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof UserPrincipal)
                && EqualityUtils.equals(this.userName, ((UserPrincipal) obj).userName)) {
            return true;
        }
        return false;
    }

    public String getName() {
        return this.userName;
    }

    public int hashCode() {
        // EqualityUtils.hashCode mixes seed 17 with the name's hash, which keeps it consistent
        // with equals, since equals also compares only the name.
        return EqualityUtils.hashCode(17, this.userName);
    }

    public String toString() {
        // For the name alice this yields [principal: alice].
        return "[principal: " + this.userName + "]";
    }
}
