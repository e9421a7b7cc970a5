/*
 * Package-private class holding one final enabled flag set to true.
 */
package app.core;

final class DefaultFlags {

    private final boolean enabled = true;
}
