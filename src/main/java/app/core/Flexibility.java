/*
 * A plain enum of three constants with no fields or methods.
 */
package app.core;

public enum Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
