/*
 * Mutable settings object built on Timestamped. It groups a document type, three NFC timing
 * values, and on/off flags named for PACE, BAC, AA, DSCS and EACCA. It also holds extended-length
 * APDU settings, client-server HTTP settings, a CSCA key store type name and a list of allowed
 * FIDs. createMRTDConfiguration gives a filled-in instance, while the public constructor leaves
 * almost every field unset. Setters store values as given, with no range checks, and getters
 * return the stored references. equals and hashCode fold in the superclass state and every field,
 * and treat a null and an empty allowedFIDs list as the same value.
 */
package nl.galtatia.mrtd.model;

import app.core.Timestamped;

import java.util.LinkedList;
import java.util.List;

public class MRTDConfiguration extends Timestamped<MRTDConfiguration>
{
  private static final long serialVersionUID = 1L;

  /**
   * Factory for the default profile. It fills in every setting except the CSCA key store type, the
   * allowed FIDs and the three client-server values, which stay null until set.
   */
  public static MRTDConfiguration createMRTDConfiguration()
  {
    MRTDConfiguration newMRTDConfiguration = new MRTDConfiguration();

    newMRTDConfiguration.setDocumentType(DocumentType.ICAO_MRTD);
    newMRTDConfiguration.setDebugModeEnabled(Boolean.FALSE);
    newMRTDConfiguration.setNFCMinimalIsoDepTimeout(30000);
    newMRTDConfiguration.setNFCReaderModePresenceCheckDelay(4200);
    // The mute time goes through the deprecated setter, which unboxes it into the primitive field.
    newMRTDConfiguration.setNFCForegroundDispatchMuteTime(3600);

    newMRTDConfiguration.setPACEEnabled(Boolean.FALSE);
    newMRTDConfiguration.setBACByDefaultEnabled(Boolean.TRUE);
    newMRTDConfiguration.setAAEnabled(Boolean.TRUE);
    newMRTDConfiguration.setDSCSEnabled(Boolean.TRUE);
    newMRTDConfiguration.setEACCAEnabled(Boolean.FALSE);

    newMRTDConfiguration.setExtendedLengthAPDUEnabled(Boolean.FALSE);
    newMRTDConfiguration.setExtendedLengthMaxBufferBlockSize(Integer.valueOf(64000));

    return newMRTDConfiguration;
  }

  /**
   * Written by setCSCAKeyStoreType and read by getCSCAKeyStoreTypeName; the setter name is the
   * shorter of the two.
   */
  private String CSCAKeyStoreTypeName;

  /**
   * Null until addAllowedFID or setAllowedFIDs is called. Duplicates are kept, and entry order
   * matters for equality.
   */
  private List<Short> allowedFIDs;

  private String clientServerBaseUrl;

  private Integer clientServerHttpRetries;

  private Integer clientServerHttpWaitPeriod;

  /**
   * The only primitive setting, so it can never be null. It is 0 after the plain constructor, and
   * the setter maps null to 0. equals compares it with == and hashCode adds its value directly.
   */
  private int dispatchMuteTime;

  private DocumentType documentType;

  private Integer extendedLengthMaxBufferBlockSize;

  private Boolean isAAEnabled;

  private Boolean isBACByDefaultEnabled;

  private Boolean isDSCSEnabled;

  private Boolean isDebugModeEnabled;

  private Boolean isEACCAEnabled;

  private Boolean isExtendedLengthAPDUEnabled;

  private Boolean isPACEEnabled;

  private Integer isoDepTimeout;

  private Integer presenceCheckDelay;

  /**
   * Leaves every reference field null and dispatchMuteTime at 0, and passes this class to the
   * Timestamped superclass.
   */
  public MRTDConfiguration()
  {
    super(MRTDConfiguration.class);
  }

  /**
   * Appends one FID, creating a LinkedList on first use, and returns this so calls can be chained;
   * addAllowedFID(a).addAllowedFID(b) yields [a, b]. If a list was given through setAllowedFIDs,
   * the new entry goes into that same list, so the caller that passed it sees the change.
   */
  public MRTDConfiguration addAllowedFID(final short allowedFID)
  {
    if (allowedFIDs == null)
    {
      allowedFIDs = new LinkedList<Short>();
    }

    allowedFIDs.add(allowedFID);

    return this;
  }

  /**
   * Equal only when super.equals accepts obj and every field matches. Wrapper fields are compared
   * with equals, and a null matches only null. dispatchMuteTime and documentType are compared with
   * ==.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!super.equals(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;
    MRTDConfiguration other = (MRTDConfiguration) obj;
    if (CSCAKeyStoreTypeName == null)
    {
      if (other.CSCAKeyStoreTypeName != null)
        return false;
    } else if (!CSCAKeyStoreTypeName.equals(other.CSCAKeyStoreTypeName))
      return false;
    // A null list and an empty list are treated as equal
    if (allowedFIDs == null || allowedFIDs.isEmpty())
    {
      if (other.allowedFIDs != null && ! other.allowedFIDs.isEmpty())
        return false;
    } 
    else if (other.allowedFIDs == null || other.allowedFIDs.isEmpty())
    {
      // Reached when this list has entries and the other has none, so the pair is unequal. When
      // both lists have entries they are compared element by element in order, so [1, 2] and [2,
      // 1] differ.
      if (allowedFIDs != null && !allowedFIDs.isEmpty())
        return false;
    } 
    else if (!allowedFIDs.equals(other.allowedFIDs))
      return false;
    if (clientServerBaseUrl == null)
    {
      if (other.clientServerBaseUrl != null)
        return false;
    } 
    else if (!clientServerBaseUrl.equals(other.clientServerBaseUrl))
      return false;
    if (clientServerHttpRetries == null)
    {
      if (other.clientServerHttpRetries != null)
        return false;
    } 
    else if (!clientServerHttpRetries.equals(other.clientServerHttpRetries))
      return false;
    if (clientServerHttpWaitPeriod == null)
    {
      if (other.clientServerHttpWaitPeriod != null)
        return false;
    } 
    else if (!clientServerHttpWaitPeriod.equals(other.clientServerHttpWaitPeriod))
      return false;
    if (dispatchMuteTime != other.dispatchMuteTime)
      return false;
    // Compared by reference, so two configurations match only when they hold the same DocumentType
    // instance.
    if (documentType != other.documentType)
      return false;
    if (extendedLengthMaxBufferBlockSize == null)
    {
      if (other.extendedLengthMaxBufferBlockSize != null)
        return false;
    } 
    else if (!extendedLengthMaxBufferBlockSize.equals(other.extendedLengthMaxBufferBlockSize))
      return false;
    if (isAAEnabled == null)
    {
      if (other.isAAEnabled != null)
        return false;
    } 
    else if (!isAAEnabled.equals(other.isAAEnabled))
      return false;
    if (isBACByDefaultEnabled == null)
    {
      if (other.isBACByDefaultEnabled != null)
        return false;
    } 
    else if (!isBACByDefaultEnabled.equals(other.isBACByDefaultEnabled))
      return false;
    if (isDSCSEnabled == null)
    {
      if (other.isDSCSEnabled != null)
        return false;
    } 
    else if (!isDSCSEnabled.equals(other.isDSCSEnabled))
      return false;
    if (isDebugModeEnabled == null)
    {
      if (other.isDebugModeEnabled != null)
        return false;
    } 
    else if (!isDebugModeEnabled.equals(other.isDebugModeEnabled))
      return false;
    if (isEACCAEnabled == null)
    {
      if (other.isEACCAEnabled != null)
        return false;
    } 
    else if (!isEACCAEnabled.equals(other.isEACCAEnabled))
      return false;
    if (isExtendedLengthAPDUEnabled == null)
    {
      if (other.isExtendedLengthAPDUEnabled != null)
        return false;
    } 
    else if (!isExtendedLengthAPDUEnabled.equals(other.isExtendedLengthAPDUEnabled))
      return false;
    if (isPACEEnabled == null)
    {
      if (other.isPACEEnabled != null)
        return false;
    } 
    else if (!isPACEEnabled.equals(other.isPACEEnabled))
      return false;
    if (isoDepTimeout == null)
    {
      if (other.isoDepTimeout != null)
        return false;
    } 
    else if (!isoDepTimeout.equals(other.isoDepTimeout))
      return false;
    if (presenceCheckDelay == null)
    {
      if (other.presenceCheckDelay != null)
        return false;
    } 
    else if (!presenceCheckDelay.equals(other.presenceCheckDelay))
      return false;
    return true;
  }

  public Boolean getAAEnabled()
  {
    return isAAEnabled;
  }

  public List<Short> getAllowedFIDs()
  {
    return allowedFIDs;
  }

  public Boolean getBACByDefaultEnabled()
  {
    return isBACByDefaultEnabled;
  }

  public String getCSCAKeyStoreTypeName()
  {
    return CSCAKeyStoreTypeName;
  }

  public String getClientServerBaseUrl()
  {
    return clientServerBaseUrl;
  }

  public Integer getClientServerHttpRetries()
  {
    return clientServerHttpRetries;
  }

  public Integer getClientServerHttpWaitPeriod()
  {
    return clientServerHttpWaitPeriod;
  }

  public Boolean getDSCSEnabled()
  {
    return isDSCSEnabled;
  }

  public Boolean getDebugModeEnabled()
  {
    return isDebugModeEnabled;
  }

  public DocumentType getDocumentType()
  {
    return documentType;
  }

  public Boolean getEACCAEnabled()
  {
    return isEACCAEnabled;
  }

  public Boolean getExtendedLengthAPDUEnabled()
  {
    return isExtendedLengthAPDUEnabled;
  }

  public Integer getExtendedLengthMaxBufferBlockSize()
  {
    return extendedLengthMaxBufferBlockSize;
  }

  /**
   * Get the NFC foreground dispatch mute time.
   */
  @Deprecated
  public Integer getNFCForegroundDispatchMuteTime()
  {
    // Autoboxes the primitive field, so unlike the other getters this one never returns null;
    // after setNFCForegroundDispatchMuteTime(null) it returns 0.
    return dispatchMuteTime;
  }

  public Integer getNFCMinimalIsoDepTimeout()
  {
    return isoDepTimeout;
  }

  public Integer getNFCReaderModePresenceCheckDelay()
  {
    return presenceCheckDelay;
  }

  public Boolean getPACEEnabled()
  {
    return isPACEEnabled;
  }

  /**
   * Starts from the superclass hash. For each field in turn it multiplies the running value by 31
   * and adds the field's hash, using 0 for null. A null and an empty allowedFIDs both add 0, so
   * objects that equals treats as equal still hash alike.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result
        + ((CSCAKeyStoreTypeName == null) ? 0 : CSCAKeyStoreTypeName.hashCode());
    result = prime * result
        + ((allowedFIDs == null || allowedFIDs.isEmpty()) ? 0 : allowedFIDs.hashCode());
    result = prime * result
        + ((clientServerBaseUrl == null) ? 0 : clientServerBaseUrl.hashCode());
    result = prime * result
        + ((clientServerHttpRetries == null) ? 0 : clientServerHttpRetries.hashCode());
    result = prime * result
        + ((clientServerHttpWaitPeriod == null) ? 0 : clientServerHttpWaitPeriod.hashCode());
    // Added as a raw int; a mute time of 3600 adds 3600 at this step.
    result = prime * result + dispatchMuteTime;
    result = prime * result
        + ((documentType == null) ? 0 : documentType.hashCode());
    result = prime * result
        + ((extendedLengthMaxBufferBlockSize == null) ? 0 : extendedLengthMaxBufferBlockSize.hashCode());
    result = prime * result
        + ((isAAEnabled == null) ? 0 : isAAEnabled.hashCode());
    result = prime * result
        + ((isBACByDefaultEnabled == null) ? 0 : isBACByDefaultEnabled.hashCode());
    result = prime * result
        + ((isDSCSEnabled == null) ? 0 : isDSCSEnabled.hashCode());
    result = prime * result
        + ((isDebugModeEnabled == null) ? 0 : isDebugModeEnabled.hashCode());
    result = prime * result
        + ((isEACCAEnabled == null) ? 0 : isEACCAEnabled.hashCode());
    result = prime * result
        + ((isExtendedLengthAPDUEnabled == null) ? 0 : isExtendedLengthAPDUEnabled.hashCode());
    result = prime * result
        + ((isPACEEnabled == null) ? 0 : isPACEEnabled.hashCode());
    result = prime * result
        + ((isoDepTimeout == null) ? 0 : isoDepTimeout.hashCode());
    result = prime * result
        + ((presenceCheckDelay == null) ? 0 : presenceCheckDelay.hashCode());
    return result;
  }

  public void setAAEnabled(Boolean isAAEnabled)
  {
    this.isAAEnabled = isAAEnabled;
  }

  /**
   * Stores the caller's list reference without copying. Later changes made by either side,
   * including through addAllowedFID, show up in both.
   */
  public void setAllowedFIDs(List<Short> allowedFIDs)
  {
    this.allowedFIDs = allowedFIDs;
  }

  public void setBACByDefaultEnabled(Boolean isBACByDefaultEnabled)
  {
    this.isBACByDefaultEnabled = isBACByDefaultEnabled;
  }

  public void setCSCAKeyStoreType(String cscakeyStoreTypeName)
  {
    this.CSCAKeyStoreTypeName = cscakeyStoreTypeName;
  }

  public void setClientServerBaseUrl(String clientServerBaseUrl)
  {
    this.clientServerBaseUrl = clientServerBaseUrl;
  }

  public void setClientServerHttpRetries(Integer clientServerHttpRetries)
  {
    this.clientServerHttpRetries = clientServerHttpRetries;
  }

  public void setClientServerHttpWaitPeriod(Integer clientServerHttpWaitPeriod)
  {
    this.clientServerHttpWaitPeriod = clientServerHttpWaitPeriod;
  }

  public void setDSCSEnabled(Boolean isDSCSEnabled)
  {
    this.isDSCSEnabled = isDSCSEnabled;
  }

  public void setDebugModeEnabled(Boolean isDebugModeEnabled)
  {
    this.isDebugModeEnabled = isDebugModeEnabled;
  }

  public void setDocumentType(DocumentType documentType)
  {
    this.documentType = documentType;
  }

  public void setEACCAEnabled(Boolean isEACCAEnabled)
  {
    this.isEACCAEnabled = isEACCAEnabled;
  }

  public void setExtendedLengthAPDUEnabled(Boolean isExtendedLengthAPDUEnabled)
  {
    this.isExtendedLengthAPDUEnabled = isExtendedLengthAPDUEnabled;
  }

  public void setExtendedLengthMaxBufferBlockSize(Integer extendedLengthMaxBufferBlockSize)
  {
    this.extendedLengthMaxBufferBlockSize = extendedLengthMaxBufferBlockSize;
  }

  /**
   * Set the NFC foreground dispatch mute time; null resets it to 0.
   */
  @Deprecated
  public void setNFCForegroundDispatchMuteTime(Integer dispatchMuteTime)
  {
    if (dispatchMuteTime == null)
    {
      this.dispatchMuteTime = 0;
    } 
    else
    {
      this.dispatchMuteTime = dispatchMuteTime.intValue();
    }
  }

  public void setNFCMinimalIsoDepTimeout(Integer isoDepTimeout)
  {
    this.isoDepTimeout = isoDepTimeout;
  }

  public void setNFCReaderModePresenceCheckDelay(Integer presenceCheckDelay)
  {
    this.presenceCheckDelay = presenceCheckDelay;
  }

  public void setPACEEnabled(Boolean isPACEEnabled)
  {
    this.isPACEEnabled = isPACEEnabled;
  }

  /**
   * Names every field but leaves out the Timestamped state, since super.toString is not called.
   * dispatchMuteTime prints as 0 after it was set to null.
   */
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("MRTDConfiguration [allowedFIDs=");
    builder.append(allowedFIDs);
    builder.append(", clientServerBaseUrl=");
    builder.append(clientServerBaseUrl);
    builder.append(", clientServerHttpRetries=");
    builder.append(clientServerHttpRetries);
    builder.append(", clientServerHttpWaitPeriod=");
    builder.append(clientServerHttpWaitPeriod);
    builder.append(", CSCAKeyStoreTypeName=");
    builder.append(CSCAKeyStoreTypeName);
    builder.append(", dispatchMuteTime=");
    builder.append(dispatchMuteTime);
    builder.append(", documentType=");
    builder.append(documentType);
    builder.append(", extendedLengthMaxBufferBlockSize=");
    builder.append(extendedLengthMaxBufferBlockSize);
    builder.append(", isAAEnabled=");
    builder.append(isAAEnabled);
    builder.append(", isBACByDefaultEnabled=");
    builder.append(isBACByDefaultEnabled);
    builder.append(", isDebugModeEnabled=");
    builder.append(isDebugModeEnabled);
    builder.append(", isDSCSEnabled=");
    builder.append(isDSCSEnabled);
    builder.append(", isEACCAEnabled=");
    builder.append(isEACCAEnabled);
    builder.append(", isExtendedLengthAPDUEnabled=");
    builder.append(isExtendedLengthAPDUEnabled);
    builder.append(", isoDepTimeout=");
    builder.append(isoDepTimeout);
    builder.append(", isPACEEnabled=");
    builder.append(isPACEEnabled);
    builder.append(", presenceCheckDelay=");
    builder.append(presenceCheckDelay);
    builder.append("]");
    return builder.toString();
  }
}
