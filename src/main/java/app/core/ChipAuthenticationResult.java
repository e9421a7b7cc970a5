/*
 * Records a key hash, key id and OID as a serializable value whose equals, hashCode and toString
 * cover all three, with the byte array compared by content.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public class ChipAuthenticationResult
  implements Serializable
{
  private static final long serialVersionUID = 195116L;
  public String OID;
  public byte[] keyHash;
  public String keyId;
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ChipAuthenticationResult)) {
      return false;
    }
    ChipAuthenticationResult result = (ChipAuthenticationResult)other;
    if (!Arrays.equals(this.keyHash, result.keyHash)) {
      return false;
    }
    if (this.keyId == null ? result.keyId != null : !this.keyId.equals(result.keyId)) {
      return false;
    }
    if (this.OID == null ? result.OID != null : !this.OID.equals(result.OID)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Arrays.hashCode yields 0 for a null array, so a null keyHash contributes 0 here rather than
    // the 43 used for the null strings.
    int keyHashHash = Arrays.hashCode(this.keyHash);
    int keyIdHash = this.keyId == null ? 43 : this.keyId.hashCode();
    int oidHash = this.OID == null ? 43 : this.OID.hashCode();
    return ((keyHashHash + 59) * 59 + keyIdHash) * 59 + oidHash;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // The text form is labelled EACCAResult, so searches in logs must use that label and not the
    // class name.
    builder.append("EACCAResult(keyHash=").append(Arrays.toString(this.keyHash));
    builder.append(", keyId=").append(this.keyId);
    builder.append(", OID=").append(this.OID);
    builder.append(")");
    return builder.toString();
  }
}
