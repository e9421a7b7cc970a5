/*
 * Describes a device by its brand, manufacturer, model, platform and OS version, plus
 * extended-length APDU support and the maximum transceive length. It is a serializable value with
 * public fields. equals and hashCode walk all seven fields in one shared order, so equal instances
 * always hash alike.
 */
package app.core;

import java.io.Serializable;

public class DeviceInfo2
  implements Serializable
{
  private static final long serialVersionUID = 894472L;
  public String OSVersion;
  public String brand;
  /**
   * As a Boolean wrapper this flag has a third state, null, which equals and hashCode keep
   * distinct from false.
   */
  public Boolean extendedLengthApduSupported;
  public String manufacturer;
  public Integer maxTransceiveLength;
  public String model;
  public String platform;
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DeviceInfo2)) {
      return false;
    }
    DeviceInfo2 info = (DeviceInfo2)other;
    // The wrapper fields are checked before the strings; any mismatch returns false at once, and a
    // null field matches only another null.
    if (this.extendedLengthApduSupported == null ? info.extendedLengthApduSupported != null
        : !this.extendedLengthApduSupported.equals(info.extendedLengthApduSupported)) {
      return false;
    }
    // The check goes through equals, so two separately boxed lengths such as 261 still match.
    if (this.maxTransceiveLength == null ? info.maxTransceiveLength != null
        : !this.maxTransceiveLength.equals(info.maxTransceiveLength)) {
      return false;
    }
    if (this.brand == null ? info.brand != null : !this.brand.equals(info.brand)) {
      return false;
    }
    if (this.manufacturer == null ? info.manufacturer != null : !this.manufacturer.equals(info.manufacturer)) {
      return false;
    }
    if (this.model == null ? info.model != null : !this.model.equals(info.model)) {
      return false;
    }
    if (this.OSVersion == null ? info.OSVersion != null : !this.OSVersion.equals(info.OSVersion)) {
      return false;
    }
    if (this.platform == null ? info.platform != null : !this.platform.equals(info.platform)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int extendedLengthHash = this.extendedLengthApduSupported == null ? 43 : this.extendedLengthApduSupported.hashCode();
    int maxTransceiveHash = this.maxTransceiveLength == null ? 43 : this.maxTransceiveLength.hashCode();
    int brandHash = this.brand == null ? 43 : this.brand.hashCode();
    int manufacturerHash = this.manufacturer == null ? 43 : this.manufacturer.hashCode();
    int modelHash = this.model == null ? 43 : this.model.hashCode();
    int osVersionHash = this.OSVersion == null ? 43 : this.OSVersion.hashCode();
    int platformHash = this.platform == null ? 43 : this.platform.hashCode();
    // Mixes the seven hashes in the same order equals uses. It seeds with extendedLengthHash + 59
    // and multiplies by 59 before each next term. Null fields add 43, and int overflow wraps
    // silently.
    return ((((((extendedLengthHash + 59) * 59 + maxTransceiveHash) * 59 + brandHash) * 59 + manufacturerHash) * 59 + modelHash) * 59 + osVersionHash) * 59 + platformHash;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // Lists brand first, an order unlike equals; this affects only the text.
    builder.append("DeviceInfo(brand=").append(this.brand);
    builder.append(", extendedLengthApduSupported=").append(this.extendedLengthApduSupported);
    builder.append(", manufacturer=").append(this.manufacturer);
    builder.append(", maxTransceiveLength=").append(this.maxTransceiveLength);
    builder.append(", model=").append(this.model);
    builder.append(", OSVersion=").append(this.OSVersion);
    builder.append(", platform=").append(this.platform);
    builder.append(")");
    return builder.toString();
  }
}
