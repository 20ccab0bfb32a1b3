package app.auth.credentials;

import java.io.Serializable;
import java.security.Principal;

public class BasicCredentials implements Serializable, Principal {
    private static final long serialVersionUID = -6870169797924406894L;

    /**
     * The Principal name is the user name, so the two accessors agree.
     */
    public String getName() {
        return this.getUserName();
    }

    public String getPassword() {
        throw null;
    }

    public String getUserName() {
        throw null;
    }
}
