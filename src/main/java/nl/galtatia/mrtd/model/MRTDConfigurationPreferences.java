/*
 * Serializable holder that pairs an AccessControlPreference with an ExtendedLengthAPDUPreference.
 * Both start null and are replaced through setters, and equals, hashCode and toString use only
 * these two fields.
 */
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class MRTDConfigurationPreferences implements Serializable
{
  private static final long serialVersionUID = 894471L;

  private AccessControlPreference accessControlPreference;

  private ExtendedLengthAPDUPreference extendedLengthAPDUPreference;

  /**
   * Both fields are compared by reference, so two instances are equal only when they hold the same
   * two preference instances, with null matching only null.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    MRTDConfigurationPreferences other = (MRTDConfigurationPreferences) obj;
    if (accessControlPreference != other.accessControlPreference)
      return false;
    if (extendedLengthAPDUPreference != other.extendedLengthAPDUPreference)
      return false;
    return true;
  }

  public AccessControlPreference getAccessControlPreference()
  {
    return accessControlPreference;
  }

  public ExtendedLengthAPDUPreference getExtendedLengthAPDUPreference()
  {
    return extendedLengthAPDUPreference;
  }

  /**
   * Uses a 31-multiplier hash seeded with 1 and 0 for null; with both fields null the result is 31
   * * (31 * 1 + 0) + 0 = 961.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime
        * result
        + ((accessControlPreference == null) ? 0 : accessControlPreference
            .hashCode());
    result = prime
        * result
        + ((extendedLengthAPDUPreference == null) ? 0
            : extendedLengthAPDUPreference.hashCode());
    return result;
  }

  public void setAccessControlPreference(
      AccessControlPreference accessControlPreference)
  {
    this.accessControlPreference = accessControlPreference;
  }

  public void setExtendedLengthAPDUPreference(
      ExtendedLengthAPDUPreference extendedLengthAPDUPreference)
  {
    this.extendedLengthAPDUPreference = extendedLengthAPDUPreference;
  }

  /**
   * Prints both preferences in field order, with null for any that is unset.
   */
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("MRTDConfigurationPreferences [accessControlPreference=");
    builder.append(accessControlPreference);
    builder.append(", extendedLengthAPDUPreference=");
    builder.append(extendedLengthAPDUPreference);
    builder.append("]");
    return builder.toString();
  }
}
