/*
 * Immutable user name and password pair that also acts as a Principal, with getName returning the
 * user name. Neither value is checked, so either may be null. Since equals is not overridden, two
 * instances are equal only if they are the same object.
 */
package app.auth.credentials;

import java.io.Serializable;
import java.security.Principal;

public class BasicCredentials implements Serializable, Principal {
    private static final long serialVersionUID = -6870169797924406894L;
    private final String userName;
    private final String password;

    public BasicCredentials(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getName() {
        return this.getUserName();
    }

    public String getPassword() {
        return this.password;
    }

    public String getUserName() {
        return this.userName;
    }
}
