/*
 * Builds a TransactionInformation from a JSON string whose "TransactionInformation" object carries
 * the currency, the authorised and other amounts as text, enum names for range, type, expected
 * user action, purpose and condition of use, and two boolean flags. The constructor parses
 * everything up front with Double.parseDouble, enum valueOf and the strict parseBoolean, so any
 * bad field stops construction. The accessors then return stored values, except a(), which turns
 * the stored code into a Currency on each call. The static fields rotation and lastValue are
 * shared by all instances and are rewritten by the accessors.
 */
package app.core;

import android.graphics.ImageFormat;
import android.text.TextUtils;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TransactionInformation;

import java.util.Currency;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTransactionInfo extends TransactionInformation  {

  private boolean alternateAidUsed;
  private double authorizedAmount;
  /**
   * The original text is kept beside the parsed double, so the exact input digits stay available;
   * for example, "0.10" parses to 0.1 but the text keeps its trailing zero.
   */
  private String authorizedAmountText;
  private TransactionInformation.a conditionOfUse;
  private String currencyCode;
  private TransactionInformation.b transactionRange;
  private TransactionInformation.c expectedUserAction;
  private TransactionInformation.d purpose;
  private TransactionInformation.e transactionType;
  private boolean hasCdCvm;
  private double otherAmount;
  private String otherAmountText;
  private String rawJson;

  private static int multiplier = 0;
  private static long seedMask = 7560901881826191315L;
  private static int rotation = 1;
  private static int lastValue;
  private static char xorKey;

  @Override
  public final TransactionInformation.e c() {
    int ri = lastValue; rotation = (11 + ri) % 128;
    TransactionInformation.e res = transactionType;
    ri = rotation + 105; lastValue = ri % 128;
    if (ri % 2 != 0) {
      throw new NullPointerException();
    }
    return res;
  }

  @Override
  public final TransactionInformation.b e() {
    int ri = lastValue; rotation = (123 + ri) % 128;
    TransactionInformation.b t = transactionRange;
    rotation = (101 + lastValue) % 128;
    return t;
  }

  @Override
  public final double d() {
    int ri = lastValue; rotation = (99 + ri) % 128;
    double v = authorizedAmount;
    ri = rotation + 107; lastValue = ri % 128;
    if (ri % 2 != 0) {
      throw new NullPointerException();
    }
    return v;
  }

  @Override
  public final Currency a() {
    int ri = rotation; lastValue = (109 + ri) % 128;
    Currency cc = Currency.getInstance(currencyCode);
    ri = lastValue + 51; rotation = ri % 128;
    if (ri % 2 == 0) {
      throw new NullPointerException();
    }
    return cc;
  }

  @Override
  public final boolean b() {
    int ri = rotation + 55; lastValue = ri % 128;
    boolean v = hasCdCvm;
    if (ri % 2 != 0) {
      throw new NullPointerException();
    }
    ri = rotation + 73; lastValue = ri % 128;
    if (ri % 2 != 0) {
      throw new ArithmeticException("divide by zero");
    }
    return v;
  }

  @Override
  public final String toString() {
    int ri = rotation; lastValue = (63 + ri) % 128;
    String json = rawJson;
    rotation = (15 + lastValue) % 128;
    return json;
  }

  /**
   * rawJson is set before parsing, but any failure throws out of the constructor, so no partly
   * filled object reaches the caller.
   */
  public JsonTransactionInfo(String rawJson) throws JSONException {
    // The catch rethrows unchanged, so JSONException, NumberFormatException from parseDouble and
    // IllegalArgumentException from valueOf all reach the caller as they are.
    try {
      this.rawJson = rawJson;
      JSONObject jsonObject = new JSONObject(rawJson).getJSONObject("TransactionInformation");
      currencyCode = jsonObject.getString("mCurrency");
      authorizedAmountText = jsonObject.getString("mAuthorizedAmount");
      otherAmountText = jsonObject.getString("mOtherAmount");
      // parseDouble accepts forms such as "12.50" (12.5) or "1e2" (100.0) and throws
      // NumberFormatException for empty or non-numeric text.
      authorizedAmount = Double.parseDouble(authorizedAmountText);
      otherAmount = Double.parseDouble(otherAmountText);
      // Each valueOf needs the exact constant name; unknown text throws IllegalArgumentException.
      transactionRange = TransactionInformation.b.valueOf(jsonObject.getString("mTransactionRange"));
      transactionType = TransactionInformation.e.valueOf(jsonObject.getString("mRichTransactionType"));
      expectedUserAction = TransactionInformation.c.valueOf(jsonObject.getString("mExpectedUserActionOnPoi"));
      purpose = TransactionInformation.d.valueOf(jsonObject.getString("mPurpose"));
      conditionOfUse = TransactionInformation.a.valueOf(jsonObject.getString("mConditionOfUse"));
      // Unlike the flags in JsonTerminalInfo, these use the strict parseBoolean, so unrecognised
      // text throws instead of giving null.
      alternateAidUsed = parseBoolean(jsonObject.getString("mIsAlternateAidUsed"));
      hasCdCvm = parseBoolean(jsonObject.getString("mHasTerminalRequestedCdCvm"));
    } catch (Exception e) { throw e;
    }
  }

  // Decodes an obfuscated string constant.
  private static String decodeString(int offset, char[] seed, char key, char[] state, char[] data) {
    lastValue = (rotation + 47) % 128;
    // Working on clones keeps the caller's seed and state arrays free of the edits made below.
    char[] seedCopy = seed.clone();
    char[] stateCopy = state.clone();
    seedCopy[0] = (char) (key ^ seedCopy[0]);
    stateCopy[2] = (char) (stateCopy[2] + (char) offset);
    int length = data.length;
    char[] output = new char[length];
    int index = 0;
    while (index < length) {
      int ri = rotation + 61;
      lastValue = ri % 128;
      KeyStream.advance(seedCopy, stateCopy, index);
      if (ri % 2 != 0) {
        long mixed = data[index] ^ seedCopy[index / 4 * 5];
        output[index] = (char) (int) ((mixed | seedMask) * multiplier % xorKey);
        index += 111;
      } else {
        output[index] = (char) (int) (data[index] ^ seedCopy[(index + 3) % 4] ^ seedMask ^ multiplier ^ xorKey);
        index++;
      }
    }
    return new String(output);
  }

  private static boolean parseBoolean(String value) throws JSONException {
    // Locale.US lower-casing makes "FALSE" and "False" match "false" on any device locale.
    String lower = value.toLowerCase(Locale.US);
    int kind = -1;
    // The hash narrows the text to one candidate word; equals then rules out other strings with
    // the same hash.
    switch (lower.hashCode()) {
      case 3521:
        if (lower.equals("")) {
          rotation = (lastValue + 65) % 128;
          kind = 0;
        }
        break;
      case 119527:
        if (lower.equals("yes")) {
          rotation = (lastValue + 91) % 128;
          kind = 1;
        }
        break;
      case 3569038: {
        int index = TextUtils.indexOf("", '0');
        char key = (char) (ImageFormat.getBitsPerPixel(0) + 42528);
        if (lower.equals(decodeString(-1 - index, new char[]{}, key,
            new char[]{},
            new char[]{}).intern())) {
          int ri = lastValue + 109;
          rotation = ri % 128;
          kind = ri % 2 == 0 ? 3 : 2;
        }
        break;
      }
      case 97196323:
        if (lower.equals("false")) {
          kind = 3;
        }
        break;
      default:
        break;
    }
    // Kinds 1 and 2 mean true and kinds 0 and 3 mean false. For example, "Yes" lowers to "yes",
    // hashes to 119527, gets kind 1 and returns true.
    if (kind == 1 || kind == 2) {
      int ri = rotation + 89;
      lastValue = ri % 128;
      if (ri % 2 != 0) {
        throw new ArithmeticException("divide by zero");
      }
      return true;
    }
    if (kind == 0 || kind == 3) {
      return false;
    }
    // Any other text, such as "1" or "maybe", ends here with a JSONException that quotes the
    // original, un-lowered value.
    throw new JSONException(new StringBuilder().append("Not a boolean value: ").append(value).toString());
  }
}
