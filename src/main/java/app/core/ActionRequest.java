/*
 * Carries an action request across Android parcels. writeToParcel writes token, kind, description,
 * the enabled flag and settings in that order, and the private parcel constructor reads them back
 * in the same order, so both must change together. Equality and hash code use only token,
 * description and kind; enabled and settings are ignored by both.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActionRequest
  implements Parcelable {
  /**
   * The Android framework uses this creator to rebuild instances from a parcel and to allocate
   * typed arrays.
   */
  public static final Parcelable.Creator<ActionRequest> CREATOR = new Parcelable.Creator<ActionRequest>()
  {
    @Override
    public final ActionRequest createFromParcel(Parcel parcel)
    {
      return new ActionRequest(parcel);
    }

    @Override
    public final ActionRequest[] newArray(int size)
    {
      return new ActionRequest[size];
    }
  };
  public String token;
  public String description;
  public boolean enabled;
  public AccountType2 kind;
  private StatusCode settings;
  
  public ActionRequest() {}
  
  private ActionRequest(Parcel parcel)
  {
    this();
    // Reads must mirror the write order in writeToParcel exactly, because a mismatch shifts every
    // later field.
    token = parcel.readString();
    kind = ((AccountType2)parcel.readSerializable());
    description = parcel.readString();
    // The flag is stored inverted: 0 means enabled
    enabled = parcel.readInt() == 0;
    settings = ((StatusCode)parcel.readSerializable());
  }
  
  public ActionRequest(String token, AccountType2 kind, String description, boolean enabled, StatusCode settings)
  {
    this.token = token;
    this.kind = kind;
    this.description = description;
    this.enabled = enabled;
    this.settings = settings;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (getClass() != other.getClass()) {
      return false;
    }
    ActionRequest request = (ActionRequest)other;
    if (token == null)
    {
      if (request.token != null) {
        return false;
      }
    }
    else if (!token.equals(request.token)) {
      return false;
    }
    if (description == null)
    {
      if (request.description != null) {
        return false;
      }
    }
    else if (!description.equals(request.description)) {
      return false;
    }
    // kind is compared by reference, so two null kinds count as a match.
    return kind == request.kind;
  }
  
  @Override
  public final int hashCode()
  {
    int tokenHash = token == null ? 0 : token.hashCode();
    int descriptionHash = description == null ? 0 : description.hashCode();
    int kindHash = kind == null ? 0 : kind.hashCode();
    // Mixes the same three fields that equals compares, so equal objects get equal hashes. For
    // example, all-null fields give ((0 + 31) * 31 + 0) * 31 + 0 = 29791.
    return ((tokenHash + 31) * 31 + descriptionHash) * 31 + kindHash;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(token);
    parcel.writeSerializable(kind);
    parcel.writeString(description);
    // Writes 1 for disabled and 0 for enabled, matching the inverted read in the parcel
    // constructor.
    parcel.writeInt(!enabled ? 1 : 0);
    parcel.writeSerializable(settings);
  }
}
