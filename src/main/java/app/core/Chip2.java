/*
 * Holds what is known about a chip: whether it was read, its chip types, whether it supports
 * extended-length APDUs, and nested verification and access-control status objects. Equality,
 * hashing and the text form all cover the same five fields, and the type array is compared by its
 * contents.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

import nl.galtatia.logging.data.ChipType;

public class Chip2
  implements Serializable
{
  private static final long serialVersionUID = 469633L;
  public AccessControlStatus2 accessControlStatus;
  public Boolean chipRead;
  public ChipType[] chipTypes;
  public Boolean extendedLengthAPDUSupported;
  public VerificationStatus2 verificationStatus;
  
  /**
   * Only the two nested status objects start non-null; the other fields stay null until assigned.
   */
  public Chip2()
  {
    this.verificationStatus = new VerificationStatus2();
    this.accessControlStatus = new AccessControlStatus2();
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Chip2)) {
      return false;
    }
    Chip2 chip = (Chip2)other;
    // Null-safe comparison: two nulls count as equal, null against non-null as unequal.
    if (this.chipRead == null ? chip.chipRead != null : !this.chipRead.equals(chip.chipRead)) {
      return false;
    }
    if (this.extendedLengthAPDUSupported == null ? chip.extendedLengthAPDUSupported != null
        : !this.extendedLengthAPDUSupported.equals(chip.extendedLengthAPDUSupported)) {
      return false;
    }
    // Compares the arrays element by element; two null arrays are equal.
    if (!Arrays.deepEquals(this.chipTypes, chip.chipTypes)) {
      return false;
    }
    if (this.verificationStatus == null ? chip.verificationStatus != null
        : !this.verificationStatus.equals(chip.verificationStatus)) {
      return false;
    }
    if (this.accessControlStatus == null ? chip.accessControlStatus != null
        : !this.accessControlStatus.equals(chip.accessControlStatus)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // A null field hashes as 43, so equal objects with nulls still hash alike.
    int chipReadHash = this.chipRead == null ? 43 : this.chipRead.hashCode();
    int extendedLengthHash = this.extendedLengthAPDUSupported == null ? 43 : this.extendedLengthAPDUSupported.hashCode();
    int chipTypesHash = Arrays.deepHashCode(this.chipTypes);
    int verificationStatusHash = this.verificationStatus == null ? 43 : this.verificationStatus.hashCode();
    int accessControlStatusHash = this.accessControlStatus == null ? 43 : this.accessControlStatus.hashCode();
    // Folds the five hashes with multiplier 59; with every field null (deepHashCode of null is 0)
    // this gives ((((43+59)*59+43)*59+0)*59+43)*59+43 = 1244804699.
    return ((((chipReadHash + 59) * 59 + extendedLengthHash) * 59 + chipTypesHash) * 59 + verificationStatusHash) * 59 + accessControlStatusHash;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("Chip(chipRead=").append(this.chipRead);
    // Prints the array's contents rather than its identity, or "null" for a null array.
    builder.append(", chipTypes=").append(Arrays.deepToString(this.chipTypes));
    builder.append(", verificationStatus=").append(this.verificationStatus);
    builder.append(", accessControlStatus=").append(this.accessControlStatus);
    builder.append(", extendedLengthAPDUSupported=").append(this.extendedLengthAPDUSupported);
    builder.append(")");
    return builder.toString();
  }
}
