/*
 * Stand-in for Java 21's java.lang.MatchException on this Java 17 host. The Places SDK's client
 * (com.google.android.libraries.places) names it in a switch's no-match branch, so the JVM's verifier
 * must find it to load the client that Places.createClient builds. Patched into java.base for the
 * test JVM (app/pom.xml: the jdk-patch compile and surefire's argLine).
 */
package java.lang;

public final class MatchException extends RuntimeException {
    public MatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
