/*
 * Immutable serializable pair whose key is required to be non-null, while the value may be null.
 */
package app.core;

import java.io.Serializable;

public final class KeyValue implements Serializable {
  public final String key;
  public final String value;

  public KeyValue(String key, String value) {
    if (key == null) {
      throw new IllegalArgumentException();
    }
    this.key = key;
    this.value = value;
  }
}
