package app.core;

import app.core.go;

public final class Instantiator {
  /**
   * Any failure, including a missing class, no usable no-arg constructor or a wrong type, returns
   * null instead of throwing.
   */
  public static go newInstance2(String className) {
    try {
      return (go)Class.forName(className).newInstance();
    } catch (Exception exception) {
      return null;
    } 
  }
}
