/*
 * Describes an app by its version, customer name and package name, with value equality over all
 * three strings so instances can be compared, hashed or logged.
 */
package app.core;

import java.io.Serializable;

public class App2
  implements Serializable
{
  private static final long serialVersionUID = 599216L;
  public String appVersion;
  public String customerName;
  public String packageName;
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof App2)) {
      return false;
    }
    App2 app = (App2)other;
    // Each field check counts two nulls as a match and a null against a non-null as a mismatch;
    // the first field that differs ends the comparison.
    if (this.appVersion == null ? app.appVersion != null : !this.appVersion.equals(app.appVersion)) {
      return false;
    }
    if (this.customerName == null ? app.customerName != null : !this.customerName.equals(app.customerName)) {
      return false;
    }
    if (this.packageName == null ? app.packageName != null : !this.packageName.equals(app.packageName)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int appVersionHash = this.appVersion == null ? 43 : this.appVersion.hashCode();
    int customerNameHash = this.customerName == null ? 43 : this.customerName.hashCode();
    int packageNameHash = this.packageName == null ? 43 : this.packageName.hashCode();
    // Folds the three hashes in the order equals checks them, using 43 for a null field; with
    // every field null the result is ((43+59)*59+43)*59+43 = 357642.
    return ((appVersionHash + 59) * 59 + customerNameHash) * 59 + packageNameHash;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("App(appVersion=").append(this.appVersion);
    builder.append(", customerName=").append(this.customerName);
    builder.append(", packageName=").append(this.packageName);
    builder.append(")");
    return builder.toString();
  }
}
