/*
 * Declares a single way to build a Label from a key, name and color.
 */
package app.core;

public interface LabelFactory {
  Label createLabel(String key, String name, String color);
}
