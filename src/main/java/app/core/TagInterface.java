/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package app.core;

public interface TagInterface {
}
