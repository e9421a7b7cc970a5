/*
 * Holds a send-email response: a required return code and optional status data, with data-class
 * style equality, hashing and toString. As a DealModel, checkIsResultOk passes the object to
 * StringDecoder.isReturnCodeOk, which compares the code with a decoded constant. As a Parcelable,
 * it writes the code, then a 1 or 0 presence flag, then the nested status data, and Creator reads
 * them back in that order. The static counter and state fields are rewritten by most methods and
 * shared by every instance.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/backend/model/SendEmailResponseData;",
        "Loneapp/ideal/backend/model/IDealModel;", "Landroid/os/Parcelable;", "", "component1", "()Ljava/lang/String;",
        "Loneapp/ideal/backend/model/StatusData;", "component2", "()Loneapp/ideal/backend/model/StatusData;",
        "returnCode", "statusData", "copy",
        "(Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)Loneapp/ideal/backend/model/SendEmailResponseData;",
        "toString", "", "hashCode", "()I", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "describeContents",
        "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V",
        "Loneapp/ideal/backend/model/StatusData;", "getStatusData", "Ljava/lang/String;", "getReturnCode", "<init>",
        "(Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)V", "library"}, d1 = "")
public final class SendEmailResponseData implements DealModel, Parcelable {
  // Created in the static block after initDecoder. Creator builds instances through the public
  // constructor.
  public static final Parcelable.Creator CREATOR;

  private static int counter;

  private static char[] alphabet;

  private static int state;

  // Grid width passed to every GridCipher call in decode. initDecoder sets it to 3.
  private static char gridWidth;

  private final String returnCode;

  // May be null. writeToParcel marks that with a 0 flag, and hashCode counts it as 0.
  private final StatusData statusData;

  static {
    counter = 1;
    state = 0;
    initDecoder();
    CREATOR = new Creator();
    counter = (state + 37) % 128;
  }

  // A null returnCode makes checkNotNull throw before any field is set, with a message built by
  // decode. statusData is stored as given, null included.
  public SendEmailResponseData(String returnCode, StatusData statusData) {
    char[] encoded = new char[0];
    byte b = (byte) (86 - View.MeasureSpec.getMode(0));
    int i = TextUtils.getOffsetBefore("", 0);
    Intrinsics.checkNotNull(returnCode, decode(encoded, i + 10, b).intern());
    this.returnCode = returnCode;
    this.statusData = statusData;
  }

  // Decodes the chars pairwise through the character grid; equal pairs are only shifted by the offset
  private static String decode(char[] encoded, int length, byte offset) {
      if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
    state = (counter + 111) % 128;
    char[] table = alphabet;
    char width = gridWidth;
    char[] decoded = new char[length];
    boolean odd = false;
    // With an odd length, the last char has no partner, so it is decoded alone by subtracting the
    // offset. Length is then cut to the even part: for length 5, index 4 is handled here and the
    // loop covers pairs (0,1) and (2,3).
    if (length % 2 != 0) {
      odd = true;
    }
    if (odd) {
      length--;
      decoded[length] = (char) (char) (encoded[length] - offset);
      state = (counter + 21) % 128;
    }
    if (length > 1) {
      for (int j = 0; j < length; j += 2) {
        int k = state + 125;
        counter = k % 128;
        char first;
        char second;
        if (k % 2 == 0) {
          first = encoded[j];
          second = encoded[j << 0];
        } else {
          first = encoded[j];
          second = encoded[j + 1];
        }
        // Equal chars in a pair are only shifted down by the offset.
        if (first == second) {
          decoded[j] = (char) (char) (first - offset);
          decoded[j + 1] = (char) (char) (second - offset);
          state = (counter + 45) % 128;
          continue;
        }
        int firstRow = GridCipher.row(first, width);
        int firstColumn = GridCipher.column(first, width);
        int secondRow = GridCipher.row(second, width);
        int secondColumn = GridCipher.column(second, width);
        // Chars in the same column each have their row index moved by GridCipher.step and are
        // looked up in that column.
        if (firstColumn == secondColumn) {
          int firstStep = GridCipher.step(firstRow, width);
          int secondStep = GridCipher.step(secondRow, width);
          int firstCell = GridCipher.cell(firstStep, firstColumn, width);
          int secondCell = GridCipher.cell(secondStep, secondColumn, width);
          decoded[j] = (char) table[firstCell];
          decoded[j + 1] = (char) table[secondCell];
        } else if (firstRow == secondRow) {
          state = (counter + 35) % 128;
          int firstStep = GridCipher.step(firstColumn, width);
          int secondStep = GridCipher.step(secondColumn, width);
          int firstCell = GridCipher.cell(firstRow, firstStep, width);
          int secondCell = GridCipher.cell(secondRow, secondStep, width);
          decoded[j] = (char) table[firstCell];
          decoded[j + 1] = (char) table[secondCell];
        } else {
          int firstCell = GridCipher.cell(firstRow, secondColumn, width);
          int secondCell = GridCipher.cell(secondRow, firstColumn, width);
          decoded[j] = (char) table[firstCell];
          decoded[j + 1] = (char) table[secondCell];
        }
      }
    }
    return new String(decoded);
  }

  // Sets the grid width and table that decode reads. The static block runs this before anything
  // can call decode.
  static void initDecoder() {
    gridWidth = (char) 3;
    alphabet = new char[0];
  }

  @Override
  public final String getReturnCode() {
    try {
      counter = (state + 109) % 128;
      String str = returnCode;
      int i = counter + 109;
      state = i % 128;
      if (i % 2 != 0)
      try {
        int k = ((Object[]) null).length;
        return str;
      } catch (Throwable throwable) {
        throw throwable;
      }
      return str;
    } catch (Exception exception) {
      throw exception;
    }
  }

  @Override
  public final StatusData getStatusData() {
    try {
      counter = (state + 113) % 128;
      StatusData status = statusData;
      int j = counter;
      boolean bool = true;
      int i = j + 1;
      state = i % 128;
      if (i % 2 != 0)
        bool = false;
      if (!bool)
        try {
          throw new NullPointerException();
        } catch (Throwable throwable) {
          throw throwable;
        }
      return status;
    } catch (Exception exception) {
      throw exception;
    }
  }

  @Override
  public final boolean checkIsResultOk() {
    boolean bool;
    state = (counter + 17) % 128;
    // The result depends only on returnCode, through StringDecoder's comparison with its decoded
    // constant.
    bool = StringDecoder.isReturnCodeOk(this);
    int i = counter + 9;
    state = i % 128;
    if (i % 2 != 0)
      throw new ArithmeticException("divide by zero");
    return bool;
  }

  // writeToParcel itself writes only a string, an int and the nested status data, and the contents
  // flag returned is 0.
  public final int describeContents() {
    state = (counter + 95) % 128;
    int i = counter + 125;
    state = i % 128;
    if (i % 2 == 0)
      return 0;
    try {
      int j = ((Object[]) null).length;
    } catch (Throwable throwable) {
      throw throwable;
    }
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    int i = state + 123;
    counter = i % 128;
    if (i % 2 == 0)
      throw new ArithmeticException("divide by zero");
    // Identity gives true. Otherwise another SendEmailResponseData is equal when both fields match
    // under null-safe areEqual, and any other type gives false.
    if (this != other) {
      if (other instanceof SendEmailResponseData) {
        counter = (state + 49) % 128;
        SendEmailResponseData data = (SendEmailResponseData) other;
        if (Intrinsics.areEqual(this.returnCode, data.returnCode) && Intrinsics.areEqual(this.statusData, data.statusData))
          return true;
      }
      int j = state + 75;
      counter = j % 128;
      if (j % 2 == 0)
        throw new NullPointerException();
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int k = state + 69;
    counter = k % 128;
    int m;
    String code = this.returnCode;
    if (code != null) {
      m = code.hashCode();
    } else {
      counter = (state + 119) % 128;
      m = 0;
    }
    int j = 0;
    StatusData status = this.statusData;
    if (status != null) {
      j = status.hashCode();
      counter = (state + 87) % 128;
    }
    // Data-class hashing: 31 times the code's hash plus the status hash, with a null field counted
    // as 0. A code hashing to 2 with no status data gives 62.
    return m * 31 + j;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // Produces text such as SendEmailResponseData(returnCode=X, statusData=null).
    stringBuilder.append("SendEmailResponseData(returnCode=");
    stringBuilder.append(this.returnCode);
    stringBuilder.append(", statusData=");
    stringBuilder.append(this.statusData);
    stringBuilder.append(")");
    String str = stringBuilder.toString();
    int j = state + 33;
    counter = j % 128;
    return str;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    state = (counter + 49) % 128;
    int i;
    Intrinsics.checkNotNull(parcel, "parcel");
    parcel.writeString(this.returnCode);
    StatusData status = this.statusData;
    // The values 12 and 46 only pick the branch; 12 means status data is present.
    if (status != null) {
      i = 12;
    } else {
      i = 46;
    }
    if (i != 12)
      try {
        // A 0 flag marks missing status data, and nothing more is written for it.
        parcel.writeInt(0);
        return;
      } catch (Exception exception) {
        throw exception;
      }
    try {
      // A 1 flag tells Creator that a nested StatusData follows, written with flags 0.
      parcel.writeInt(1);
      status.writeToParcel(parcel, 0);
      int j = state;
      int k = j + 35;
      counter = k % 128;
      int fail;
      if (k % 2 == 0) {
        fail = 1;
      } else {
        fail = 0;
      }
      if (fail == 1)
        try {
          int m = ((Object[]) null).length;
        } catch (Throwable throwable) {
          throw throwable;
        }
      return;
    } catch (Exception exception) {
      throw exception;
    }
  }

  @Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
  public static final class Creator implements Parcelable.Creator<SendEmailResponseData> {
    @Override
    public final SendEmailResponseData createFromParcel(Parcel parcel) {
      StatusData statusData;
      Intrinsics.checkNotNull(parcel, "");
      // Fields are read in the order writeToParcel wrote them: the code string, the presence int,
      // then the status data only when that int is non-zero.
      String str = parcel.readString();
      if (parcel.readInt() != 0) {
        statusData = StatusData.CREATOR.createFromParcel(parcel);
      } else {
        statusData = null;
      }
      // Goes through the public constructor, so a null string read from the parcel throws.
      return new SendEmailResponseData(str, statusData);
    }

    @Override
    public final SendEmailResponseData[] newArray(int size) {
      // Returns an array of the requested size with every slot null.
      return new SendEmailResponseData[size];
    }
  }
}
