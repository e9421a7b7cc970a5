/*
 * Serializable holder for one mutable text value, left null by the no-argument constructor.
 */
package app.core;

import java.io.Serializable;

public final class Label implements Serializable {
  public String text;

  public Label() {}

  public Label(String text) {
    this.text = text;
  }
}
