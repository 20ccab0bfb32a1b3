/*
 * Pins down the credentials types' contract with JUnit. It checks how a "user:password" string
 * splits, that equality and hash codes ignore the password, and that null arguments are refused
 * with messages naming them. It also checks that BasicCredentials is itself a Principal, that
 * exceptions keep their cause and that network failures are IOExceptions.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.auth.credentials.BasicCredentials;
import app.auth.credentials.CredentialException;
import app.auth.credentials.UserPrincipal;
import app.auth.credentials.UsernamePasswordCredentials;

import org.junit.Test;

import java.io.IOException;
import java.security.Principal;

public class CredentialsTest {
    @Test
    public void parsesAtTheFirstColon() {
        // Only the first colon splits, so "bob:a:b" gives user "bob" and password "a:b".
        UsernamePasswordCredentials both = new UsernamePasswordCredentials("bob:a:b");
        assertEquals("bob", both.getUserPrincipal().getName());
        assertEquals("a:b", both.getPassword());
        // With no colon, the whole string is the user name and the password stays null.
        UsernamePasswordCredentials userOnly = new UsernamePasswordCredentials("bob");
        assertEquals("bob", userOnly.getUserPrincipal().getName());
        assertNull(userOnly.getPassword());
        // A leading colon yields an empty user name, not a null one.
        UsernamePasswordCredentials noUser = new UsernamePasswordCredentials(":x");
        assertEquals("", noUser.getUserPrincipal().getName());
        assertEquals("x", noUser.getPassword());
    }

    @Test
    public void equalityAndHashCodeGoByUserNameOnly() {
        UsernamePasswordCredentials bob = new UsernamePasswordCredentials("bob:secret");
        UsernamePasswordCredentials bobAgain = new UsernamePasswordCredentials("bob:other");
        // Different passwords still compare equal and hash alike, while a different user name does
        // not.
        assertEquals(bob, bobAgain);
        assertEquals(bob.hashCode(), bobAgain.hashCode());
        assertNotEquals(bob, new UsernamePasswordCredentials("alice:secret"));
    }

    @Test
    public void nullArgumentsAreRefusedByName() {
        try {
            new UsernamePasswordCredentials(null);
            fail();
        } catch (IllegalArgumentException e) {
            // The message is the argument's own description followed by " must not be null".
            assertEquals("Username:password string must not be null", e.getMessage());
        }
        try {
            new UserPrincipal(null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("User name must not be null", e.getMessage());
        }
    }

    @Test
    public void basicCredentialsArePrincipalsNamedByTheUser() {
        BasicCredentials credentials = new BasicCredentials("bob", "secret");
        // This assignment compiles only because BasicCredentials implements Principal.
        Principal principal = credentials;
        assertEquals("bob", principal.getName());
        assertEquals("secret", credentials.getPassword());
    }

    @Test
    public void exceptionsKeepTheirCauseAndNetworkFailuresAreIoExceptions() {
        IOException cause = new IOException("socket closed");
        assertSame(cause, new CredentialException("rejected", cause).getCause());
        // Catching IOException here compiles only if AuthNetworkException is an IOException, since
        // nothing else in the block could throw one.
        try {
            throw new AuthNetworkException("unreachable");
        } catch (IOException e) {
            assertEquals("unreachable", e.getMessage());
        }
    }
}
