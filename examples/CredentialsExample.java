import app.auth.credentials.UsernamePasswordCredentials;

/**
 * Parses each "user:password" argument, then says whether the first two are equal credentials.
 * Run after the build: java -cp target/classes examples/CredentialsExample.java bob:secret bob:other alice
 */
public class CredentialsExample {
    public static void main(String[] args) {
        for (String arg : args) {
            // An argument without a colon has a null password, which the concatenation prints as
            // "null".
            UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(arg);
            System.out.println("user " + credentials.getUserPrincipal().getName() + ", password " + credentials.getPassword());
        }
        if (args.length >= 2) {
            // Equality goes by user name only, so "bob:secret" and "bob:other" print true.
            System.out.println("first two equal: " + new UsernamePasswordCredentials(args[0]).equals(new UsernamePasswordCredentials(args[1])));
        }
    }
}
