package app.core;

import java.math.BigInteger;

/**
 * Read access to a key's public value, encoding, algorithm name and parameters.
 */
public interface KeyParameters
{
  /**
   * Retrieves the public value of the key.
   */
  public BigInteger getPublicValue();
  
  /**
   * Retrieves the encoded key.
   */
  public byte[] getEncodedKey();
  
  /**
   * Retrieves the algorithm of the key.
   */
  public String getAlgorithm();
  
  /**
   * Retrieves the parameters associated with the key.
   */
  public byte[] getParameters();
}
