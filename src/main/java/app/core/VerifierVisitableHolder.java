/*
 * Holds one mutable VerifierVisitable in a public static field.
 */
package app.core;

public final class VerifierVisitableHolder {

    public static VerifierVisitable verifierRequest;
}
