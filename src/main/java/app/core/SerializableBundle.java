package app.core;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Simple wrapper around the map, allows generic serialization and later re-recreation of the data.
 */
public final class SerializableBundle implements Serializable {


  /**
   * Serializing the bundle only succeeds if every stored value is itself serializable.
   */
  public final HashMap<String, Object> values = new HashMap<>();
}
