package app.core;

import java.io.Serializable;

/**
 * Serializable pair of strings; equals and hashCode both use exactly these two fields,
 * null-safely.
 */
public class CommonFileData implements Serializable {

  private static final long serialVersionUID = 993715L;

  public String LDSVersion;

  public String tagList;

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof CommonFileData)) return false;
    final CommonFileData other = (CommonFileData) o;
    if (this.LDSVersion == null ? other.LDSVersion != null : !this.LDSVersion.equals(other.LDSVersion)) return false;
    if (this.tagList == null ? other.tagList != null : !this.tagList.equals(other.tagList)) return false;
    return true;
  }

  /**
   * With both fields null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
   */
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + (this.LDSVersion == null ? 43 : this.LDSVersion.hashCode());
    result = result * PRIME + (this.tagList == null ? 43 : this.tagList.hashCode());
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EDLEFCOM(");
    sb.append("LDSVersion=");
    sb.append(this.LDSVersion);
    sb.append(", ");
    sb.append("tagList=");
    sb.append(this.tagList);
    sb.append(")");
    return sb.toString();
  }
}
