/*
 * Creates a Fragment reflectively by class name through its no-argument constructor, and returns
 * null when the class is missing, cannot be constructed or is not a Fragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class Instantiator {
  public static Fragment newInstance2(String className) {
    try {
      return (Fragment)Class.forName(className).newInstance();
    } catch (Exception exception) {
      return null;
    } 
  }
}
