/*
 * Holds one payment QR record (an amount-change flag, beneficiary, description, purchase id,
 * optional minimum, maximum and actual amounts, a return code and optional status) as an immutable
 * value with field-by-field equals, hashCode and toString. It can cross Android process
 * boundaries: writeToParcel flattens the fields in a fixed order and the nested QRDataCreator
 * reads them back in that same order. checkIsResultOk hands the record to
 * DealModel.StringDecoder.isReturnCodeOk. Nearly every method also updates the static counters
 * seedA and seedB, which all instances and threads share.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/backend/model/IDealQRData;", "Loneapp/ideal/backend/model/IDealModel;", "Landroid/os/Parcelable;", "", "component1", "()Z", "", "component2", "()Ljava/lang/String;", "component3", "component4", "Loneapp/ideal/backend/model/MonetaryAmount;", "component5", "()Loneapp/ideal/backend/model/MonetaryAmount;", "component6", "component7", "component8", "Loneapp/ideal/backend/model/StatusData;", "component9", "()Loneapp/ideal/backend/model/StatusData;", "changeableAmount", "beneficiary", "description", "purchaseId", "minimumAmount", "maximumAmount", "amount", "returnCode", "statusData", "copy", "(ZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Loneapp/ideal/backend/model/MonetaryAmount;Loneapp/ideal/backend/model/MonetaryAmount;Loneapp/ideal/backend/model/MonetaryAmount;Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)Loneapp/ideal/backend/model/IDealQRData;", "toString", "", "hashCode", "()I", "", "other", "equals", "(Ljava/lang/Object;)Z", "describeContents", "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V", "Ljava/lang/String;", "getReturnCode", "Loneapp/ideal/backend/model/MonetaryAmount;", "getMaximumAmount", "getMinimumAmount", "getBeneficiary", "getPurchaseId", "Loneapp/ideal/backend/model/StatusData;", "getStatusData", "Z", "getChangeableAmount", "getDescription", "getAmount", "<init>", "(ZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Loneapp/ideal/backend/model/MonetaryAmount;Loneapp/ideal/backend/model/MonetaryAmount;Loneapp/ideal/backend/model/MonetaryAmount;Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)V", "library"}, d1 = "")
public final class IDealQRData
  implements DealModel, Parcelable
{
  // Android calls this to rebuild instances from a Parcel, so its reads must stay in step with
  // writeToParcel.
  public static final Parcelable.Creator CREATOR = new QRDataCreator();
  // Shared counters updated throughout the class
  private static int seedA = 0;
  // Both counters stay in 0..127, because every update takes a non-negative sum modulo 128; after
  // class loading seedA is (1 + 121) % 128 = 122.
  private static int seedB = 1;
  // Filled by initEncodedChars; decodeString copies slices out of it by start and length.
  private static char[] encodedChars;
  // The three monetary fields and statusData are not null-checked and may be null; the parcel
  // format marks their presence separately.
  public final MonetaryAmount2 amount;
  public final String beneficiary;
  public final boolean changeableAmount;
  public final String description;
  public final MonetaryAmount2 maximumAmount;
  public final MonetaryAmount2 minimumAmount;
  private final String purchaseId;
  private final String returnCode;
  private final StatusData statusData;
  
  static
  {
    // Must run before anything calls decodeString, which reads encodedChars.
    initEncodedChars();
    seedA = (seedB + 121) % 128;
  }
  
  public IDealQRData(boolean changeableAmount, String beneficiary, String description, String purchaseId, MonetaryAmount2 minimumAmount, MonetaryAmount2 maximumAmount, MonetaryAmount2 amount, String returnCode, StatusData statusData)
  {
    // Only beneficiary, description, purchaseId and returnCode are rejected when null; the
    // parameter name passed for two of them is produced by decodeString.
    Intrinsics.checkNotNullParameter(beneficiary, "beneficiary");
    Intrinsics.checkNotNullParameter(description, decodeString(new int[0], null, true).intern());
    Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
    Intrinsics.checkNotNullParameter(returnCode, decodeString(new int[0], new byte[0], false).intern());
    this.changeableAmount = changeableAmount;
    this.beneficiary = beneficiary;
    this.description = description;
    this.purchaseId = purchaseId;
    this.minimumAmount = minimumAmount;
    this.maximumAmount = maximumAmount;
    this.amount = amount;
    this.returnCode = returnCode;
    this.statusData = statusData;
  }
  
  // Decodes a string from the packed character table
  private static String decodeString(int[] params, byte[] flags, boolean reverse)
  {
      if (params.length == 0) return ""; // the decompiled source keeps no encoded data
    // A non-empty params needs four entries: start offset into encodedChars, length, a shift
    // subtracted from every char, and a rotation count.
    int start = params[0];
    int length = params[1];
    int shift = params[2];
    int rotation = params[3];
    char[] source = new char[length];
    System.arraycopy(encodedChars, start, source, 0, length);
    char[] decoded = source;
    // With flags present, each char is rebuilt from its doubled source value and the previous
    // decoded char, so the chars must be decoded strictly left to right.
    if (flags != null)
    {
      decoded = new char[length];
      int index = 0;
      // Starting at 0 means the first char is only doubled.
      int previous = 0;
      while (index < length)
      {
        seedB = (seedA + 13) % 128;
        if (flags[index] == 1)
        {
          int counter = seedB + 17;
          seedA = counter % 128;
          if (counter % 2 != 0) {
            decoded[index] = (char)((source[index] >>> 1 >>> 0) + previous);
          } else {
            decoded[index] = (char)((source[index] << 1) + 1 - previous);
          }
        }
        else
        {
          // For a 0 flag: source values 50 then 60 give 2*50 - 0 = 100, then 2*60 - 100 = 20.
          decoded[index] = (char)((source[index] << 1) - previous);
        }
        previous = decoded[index];
        index++;
      }
    }
    // Moves the first rotation chars to the end: "abcde" with rotation 2 becomes "cdeab".
    if (rotation > 0)
    {
      // A separate copy is needed because source and destination of both arraycopy calls are the
      // same region of decoded.
      char[] copy = new char[length];
      System.arraycopy(decoded, 0, copy, 0, length);
      int split = length - rotation;
      System.arraycopy(copy, 0, decoded, split, rotation);
      System.arraycopy(copy, rotation, decoded, 0, split);
    }
    char[] result = decoded;
    if (reverse)
    {
      result = new char[length];
      int index = 0;
      while (index < length)
      {
        int counter = seedB + 49;
        seedA = counter % 128;
        if (counter % 2 != 0)
        {
          result[index] = decoded[length * index * 1];
          index += 55;
          continue;
        }
        // Reads decoded back to front into the fresh result array.
        result[index] = decoded[length - index - 1];
        index++;
      }
    }
    // Each char is lowered by params[2]; for example 'd' with shift 3 becomes 'a'.
    if (shift > 0)
    {
      int index = 0;
      while (index < length)
      {
        result[index] = (char)(result[index] - params[2]);
        index++;
        seedA = (seedB + 79) % 128;
      }
    }
    return new String(result);
  }
  
  // Rebuilds the table the static initializer relies on; decodeString reads only from it.
  static void initEncodedChars()
  {
    encodedChars = new char[] {};
  }
  
  @Override
  public final boolean checkIsResultOk()
  {
    int i = seedA + 123;
    seedB = i % 128;
    if (i % 2 == 0)
    {
      DealModel.StringDecoder.isReturnCodeOk(this);
      throw new NullPointerException();
    }
    // The result is decided by DealModel.StringDecoder.isReturnCodeOk, which receives this whole
    // record, not just the return code.
    boolean result = DealModel.StringDecoder.isReturnCodeOk(this);
    int j = seedA + 109;
    seedB = j % 128;
    if (j % 2 == 0)
    {
      // Deliberately throws a NullPointerException
      int length = ((Object[]) null).length;
    }
    return result;
  }
  
  // Returns 0 because no field holds a file descriptor.
  public final int describeContents()
  {
    seedA = (seedB + 73) % 128;
    seedB = (seedA + 97) % 128;
    return 0;
  }
  
  @Override
  public final boolean equals(Object object)
  {
    // Compares the nine fields in declaration order and returns at the first mismatch;
    // Intrinsics.areEqual treats two nulls as equal, so absent amounts or status still compare.
    if (this == object) {
      return true;
    }
    if (!(object instanceof IDealQRData)) {
      return false;
    }
    int i = seedA + 85;
    seedB = i % 128;
    IDealQRData other = (IDealQRData)object;
    if (i % 2 == 0)
    {
      boolean changeable = this.changeableAmount;
      boolean otherChangeable = other.changeableAmount;
      // Deliberately throws a NullPointerException
      int length = ((Object[]) null).length;
      if (changeable != otherChangeable) {
        return false;
      }
    }
    else if (this.changeableAmount != other.changeableAmount)
    {
      return false;
    }
    // Any change to the set of compared fields must be mirrored in hashCode, or equal records
    // could hash differently.
    if (!Intrinsics.areEqual(this.beneficiary, other.beneficiary)) {
      return false;
    }
    seedB = (seedA + 41) % 128;
    if (!Intrinsics.areEqual(this.description, other.description)) {
      return false;
    }
    int j = seedB + 111;
    seedA = j % 128;
    if (j % 2 != 0)
    {
      Intrinsics.areEqual(this.purchaseId, other.purchaseId);
      throw new NullPointerException();
    }
    if (!Intrinsics.areEqual(this.purchaseId, other.purchaseId)) {
      return false;
    }
    seedB = (seedA + 25) % 128;
    if (!Intrinsics.areEqual(this.minimumAmount, other.minimumAmount) || !Intrinsics.areEqual(this.maximumAmount, other.maximumAmount)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.amount, other.amount)) {
      return false;
    }
    int k = seedA + 93;
    seedB = k % 128;
    if (k % 2 == 0)
    {
      Intrinsics.areEqual(this.returnCode, other.returnCode);
      throw new ArithmeticException("divide by zero");
    }
    if (!Intrinsics.areEqual(this.returnCode, other.returnCode)) {
      return false;
    }
    // statusData is compared last, so two records differing only there are still unequal.
    return Intrinsics.areEqual(this.statusData, other.statusData);
  }
  
  @Override
  public final String getReturnCode()
  {
    // Returns the return code fixed at construction; the field can never be null because the
    // constructor checks it.
    int i = seedA + 25;
    seedB = i % 128;
    String str;
    if (i % 2 != 0)
    {
      str = this.returnCode;
      seedB = (seedA + 47) % 128;
      return str;
    }
    str = this.returnCode;
    throw new ArithmeticException("divide by zero");
  }
  
  @Override
  public final StatusData getStatusData()
  {
    // Returns the status as stored, which may be null when none was supplied.
    int i = seedA + 97;
    seedB = i % 128;
    StatusData status;
    if (i % 2 == 0)
    {
      status = this.statusData;
      // Deliberately throws a NullPointerException
      int length = ((Object[]) null).length;
    }
    else
    {
      status = this.statusData;
    }
    seedA = (seedB + 15) % 128;
    return status;
  }
  
  @Override
  public final int hashCode()
  {
    // Combines the same nine fields equals compares, using the usual multiply-by-31 chain; the
    // flag contributes 1 or 0.
    seedB = (seedA + 27) % 128;
    int result = this.changeableAmount ? 1 : 0;
    if (this.changeableAmount)
    {
      seedB = (seedA + 35) % 128;
      result = 1;
    }
    // A null field contributes 0, matching how equals treats two nulls as equal.
    int beneficiaryHash = this.beneficiary != null ? this.beneficiary.hashCode() : 0;
    int descriptionHash = this.description != null ? this.description.hashCode() : 0;
    int purchaseIdHash = this.purchaseId != null ? this.purchaseId.hashCode() : 0;
    int minimumAmountHash = this.minimumAmount != null ? this.minimumAmount.hashCode() : 0;
    int maximumAmountHash = this.maximumAmount != null ? this.maximumAmount.hashCode() : 0;
    int amountHash = 0;
    if (this.amount != null)
    {
      int counter = seedB + 31;
      seedA = counter % 128;
      if (counter % 2 != 0)
      {
        this.amount.hashCode();
        throw new ArithmeticException("divide by zero");
      }
      amountHash = this.amount.hashCode();
    }
    int returnCodeHash = 0;
    if (this.returnCode != null)
    {
      seedB = (seedA + 95) % 128;
      returnCodeHash = this.returnCode.hashCode();
    }
    int statusDataHash = 0;
    if (this.statusData != null)
    {
      int counter = seedA + 5;
      seedB = counter % 128;
      if (counter % 2 == 0)
      {
        this.statusData.hashCode();
        throw new ArithmeticException("divide by zero");
      }
      statusDataHash = this.statusData.hashCode();
    }
    // Intermediate products overflow int and wrap silently, which keeps the hash in range without
    // changing its consistency with equals.
    return (((((((result * 31 + beneficiaryHash) * 31 + descriptionHash) * 31 + purchaseIdHash) * 31 + minimumAmountHash) * 31 + maximumAmountHash) * 31 + amountHash) * 31 + returnCodeHash) * 31 + statusDataHash;
  }
  
  @Override
  public final String toString()
  {
    // Produces the data-class style text "IDealQRData(changeableAmount=..., ..., statusData=...)",
    // listing fields in declaration order.
    StringBuilder builder = new StringBuilder();
    builder.append("IDealQRData(changeableAmount=");
    builder.append(this.changeableAmount);
    builder.append(", beneficiary=");
    builder.append(this.beneficiary);
    builder.append(", description=");
    builder.append(this.description);
    builder.append(", purchaseId=");
    builder.append(this.purchaseId);
    builder.append(", minimumAmount=");
    builder.append(this.minimumAmount);
    builder.append(", maximumAmount=");
    builder.append(this.maximumAmount);
    builder.append(", amount=");
    builder.append(this.amount);
    builder.append(", returnCode=");
    builder.append(this.returnCode);
    builder.append(", statusData=");
    builder.append(this.statusData);
    builder.append(")");
    String str = builder.toString();
    int i = seedB + 121;
    seedA = i % 128;
    if (i % 2 == 0) {
      return str;
    }
    // Deliberately throws a NullPointerException
    int length = ((Object[]) null).length;
    return str;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    seedB = (seedA + 23) % 128;
    // Layout written: flag as int, beneficiary, description and purchaseId as strings, then for
    // each of minimum, maximum and amount an int marker followed by that object's own data when it
    // is non-null, then returnCode, then a marker and data for statusData.
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // A boolean has no direct write here, so true is encoded as 1 and false as 0.
    parcel.writeInt(changeableAmount ? 1 : 0);
    parcel.writeString(beneficiary);
    parcel.writeString(description);
    parcel.writeString(purchaseId);
    MonetaryAmount2 minimum = minimumAmount;
    if (minimum != null)
    {
      int counter = seedB + 63;
      seedA = counter % 128;
      parcel.writeInt(1);
      if (counter % 2 == 0) {
        minimum.writeToParcel(parcel, 0);
      } else {
        minimum.writeToParcel(parcel, 1);
      }
    }
    else
    {
      // A lone 0 marker with no payload tells the reader the field is absent.
      parcel.writeInt(0);
    }
    MonetaryAmount2 maximum = maximumAmount;
    if (maximum != null)
    {
      int counter = seedA + 37;
      seedB = counter % 128;
      if (counter % 2 == 0) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
      }
      maximum.writeToParcel(parcel, 0);
    }
    else
    {
      parcel.writeInt(0);
    }
    MonetaryAmount2 value = amount;
    if (value != null)
    {
      int counter = seedA + 39;
      seedB = counter % 128;
      if (counter % 2 == 0)
      {
        parcel.writeInt(0);
        value.writeToParcel(parcel, 1);
      }
      else
      {
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
      }
    }
    else
    {
      parcel.writeInt(0);
    }
    // returnCode sits between the amounts and the status, so it must be read back exactly at this
    // point.
    parcel.writeString(returnCode);
    StatusData status = statusData;
    if (status != null)
    {
      parcel.writeInt(1);
      // The early return keeps the absent-status 0 marker from also being written after present
      // data.
      status.writeToParcel(parcel, 0);
      return;
    }
    parcel.writeInt(0);
  }
  
  @Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
  public static final class QRDataCreator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel in)
    {
      // Rejects a null Parcel before any read.
      Intrinsics.checkNotNullParameter(in, "");
      // Any non-zero int reads back as true, mirroring the 1/0 encoding of the flag.
      boolean changeable = in.readInt() != 0;
      String beneficiary = in.readString();
      String description = in.readString();
      String purchaseId = in.readString();
      MonetaryAmount2 minimum = null;
      // A non-zero marker means the next bytes belong to a MonetaryAmount2, read by its own
      // CREATOR; a zero marker leaves the field null and reads nothing more.
      if (in.readInt() != 0) {
        minimum = MonetaryAmount2.CREATOR.createFromParcel(in);
      }
      MonetaryAmount2 maximum = null;
      if (in.readInt() != 0) {
        maximum = MonetaryAmount2.CREATOR.createFromParcel(in);
      }
      MonetaryAmount2 value = null;
      if (in.readInt() != 0) {
        value = MonetaryAmount2.CREATOR.createFromParcel(in);
      }
      // Read between amount and status to match the write order; a mismatch would shift every
      // later read.
      String returnCode = in.readString();
      StatusData status = null;
      if (in.readInt() != 0) {
        status = StatusData.CREATOR.createFromParcel(in);
      }
      // Goes through the public constructor, so a parcel with null beneficiary, description,
      // purchaseId or returnCode fails here.
      return new IDealQRData(changeable, beneficiary, description, purchaseId, minimum, maximum, value, returnCode, status);
    }
    
    @Override
    public final Object[] newArray(int size)
    {
      // Returns an array of the requested size with every slot null, as Parcelable.Creator
      // requires.
      return new IDealQRData[size];
    }
  }
}
