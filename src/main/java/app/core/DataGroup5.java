package app.core;

import java.io.Serializable;

public class DataGroup5 implements Serializable {

  private static final long serialVersionUID = 550909L;

  /**
   * Boxed; null means no length and is distinct from 0 in both equals and hashCode.
   */
  public Integer imageLength;

  public String mimeType;

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof DataGroup5)) return false;
    final DataGroup5 other = (DataGroup5) o;
    if (this.imageLength == null ? other.imageLength != null : !this.imageLength.equals(other.imageLength)) return false;
    if (this.mimeType == null ? other.mimeType != null : !this.mimeType.equals(other.mimeType)) return false;
    return true;
  }

  /**
   * A null imageLength contributes 43 while Integer 0 contributes 0. With both fields null: 1 * 59
   * + 43 = 102, then 102 * 59 + 43 = 6061.
   */
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + (this.imageLength == null ? 43 : this.imageLength.hashCode());
    result = result * PRIME + (this.mimeType == null ? 43 : this.mimeType.hashCode());
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EDLDG5(");
    sb.append("imageLength=");
    sb.append(this.imageLength);
    sb.append(", ");
    sb.append("mimeType=");
    sb.append(this.mimeType);
    sb.append(")");
    return sb.toString();
  }
}
