/*
 * Holds a challenge and response byte pair together with the AaConfig they belong to, as a
 * serializable value whose equals, hashCode and toString all cover the three fields. The byte
 * arrays are compared and hashed by content. Two results built from separate but identical arrays
 * therefore count as equal.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public class ActiveAuthenticationResult2
  implements Serializable
{
  private static final long serialVersionUID = 929503L;
  public AaConfig AAConfig;
  public byte[] challenge;
  public byte[] response;
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ActiveAuthenticationResult2)) {
      return false;
    }
    ActiveAuthenticationResult2 result = (ActiveAuthenticationResult2)other;
    if (this.AAConfig == null ? result.AAConfig != null : !this.AAConfig.equals(result.AAConfig)) {
      return false;
    }
    // Arrays.equals treats two null arrays as equal, but a null array and an empty array as
    // different.
    if (!Arrays.equals(this.challenge, result.challenge)) {
      return false;
    }
    if (!Arrays.equals(this.response, result.response)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int configHash = this.AAConfig == null ? 43 : this.AAConfig.hashCode();
    // A null array hashes to 0 through Arrays.hashCode, while a null AAConfig counts as 43.
    return ((configHash + 59) * 59 + Arrays.hashCode(this.challenge)) * 59 + Arrays.hashCode(this.response);
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("ActiveAuthenticationResult(AAConfig=").append(this.AAConfig);
    builder.append(", challenge=").append(Arrays.toString(this.challenge));
    builder.append(", response=").append(Arrays.toString(this.response));
    builder.append(")");
    return builder.toString();
  }
}
