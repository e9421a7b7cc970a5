package app.core;

import java.io.Serializable;

/**
 * Common interface to encode key data.
 */
public interface CryptoKeyData extends Serializable {

  /**
   * @return encoded key
   */
  public byte[] getBytes();

  /**
   * @return key name
   */
  public String getName();
}
