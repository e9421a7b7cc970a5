/*
 * Holds a single mutable static string that any code can read or set.
 */
package app.core;

public final class FragmentTags {
  public static String screenTag;
}
