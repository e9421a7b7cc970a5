/*
 * Final, empty subclass of BaseEntity that adds no members of its own.
 */
package app.core;

public final class SharedBase extends BaseEntity {
}
