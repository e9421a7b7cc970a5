package app.core;

import java.io.Serializable;

/**
 * equals and hashCode cover all three fields. They visit saiLength first, unlike the declaration
 * order, which does not change any result.
 */
public class DataGroup12 implements Serializable {

  private static final long serialVersionUID = 82085L;

  public String method;

  public String saiBitString;

  /**
   * Boxed, so an absent length is null rather than 0, and the two compare unequal.
   */
  public Integer saiLength;

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof DataGroup12)) return false;
    final DataGroup12 other = (DataGroup12) o;
    // Integer.equals compares values, whereas == on boxed Integers compares references and only
    // reliably matches small cached values.
    if (this.saiLength == null ? other.saiLength != null : !this.saiLength.equals(other.saiLength)) return false;
    if (this.method == null ? other.method != null : !this.method.equals(other.method)) return false;
    if (this.saiBitString == null ? other.saiBitString != null : !this.saiBitString.equals(other.saiBitString)) return false;
    return true;
  }

  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    // With all fields null: 1 * 59 + 43 = 102, 102 * 59 + 43 = 6061, 6061 * 59 + 43 = 357642.
    result = result * PRIME + (this.saiLength == null ? 43 : this.saiLength.hashCode());
    result = result * PRIME + (this.method == null ? 43 : this.method.hashCode());
    result = result * PRIME + (this.saiBitString == null ? 43 : this.saiBitString.hashCode());
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EDLDG12(");
    sb.append("method=");
    sb.append(this.method);
    sb.append(", ");
    sb.append("saiBitString=");
    sb.append(this.saiBitString);
    sb.append(", ");
    sb.append("saiLength=");
    sb.append(this.saiLength);
    sb.append(")");
    return sb.toString();
  }
}
