package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the public API of the bundled document SDKs (types, and the odd method or constructor
 * that must stay reachable). No code reads it reflectively; it is kept in the class files so that
 * shrinker keep rules can match it.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ApiMarker {
}
