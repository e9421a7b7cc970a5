/*
 * Builds a TerminalInformation from a JSON string whose "TerminalInformation" object carries the
 * names of the terminal type and technology, PDOL and command DOL strings with their values, and
 * yes/no style flags. The constructor reads every field at once, turns enum names into constants
 * with valueOf and flag text into values with parseOptionalBoolean, and keeps the raw JSON so that
 * toString returns the input exactly. The static counters counterA and counterB are shared by all
 * instances and are rewritten by nearly every method.
 */
package app.core;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TerminalInformation;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTerminalInfo extends TerminalInformation  {

  private String commandDol;
  private String commandDolValues;
  private String pdol;
  private String pdolValues;
  private String rawJson;
  private TerminalTechnology terminalTechnology;
  private TerminalType terminalType;
  private Boolean optionalFlag;
  private Boolean twoTapSupported;

  private static int counterA=1;
  private static int counterB=0;

  /**
   * org.json getString throws JSONException when a key is missing rather than returning null, so
   * any absent field stops construction.
   */
  public JsonTerminalInfo(String rawJson) throws JSONException {
    JSONObject jsonObject = new JSONObject(rawJson).getJSONObject("TerminalInformation");
    String terminalType = jsonObject.getString("mTerminalType");
    String terminalTechnology = jsonObject.getString("mTerminalTechnology");
    String twoTapSupportedText = jsonObject.getString("mIs2tapSupported");
    String optionalFlagText = jsonObject.getString("");
    this.pdol = jsonObject.getString("mPdol");
    this.commandDol = jsonObject.getString("mCommandDol");
    this.pdolValues = jsonObject.getString("mPdolValues");
    this.commandDolValues = jsonObject.getString("mCommandDolValues");
    // A missing key has already thrown in getString, so this guard only skips empty text, leaving
    // terminalType null.
    if (terminalType != null && !terminalType.isEmpty()) {
      int ri = counterB + 73;
      counterA = ri % 128;
      // valueOf needs the exact, case-sensitive constant name; a lower-cased form of a valid name
      // throws IllegalArgumentException.
      this.terminalType = TerminalType.valueOf(terminalType);
      if (ri % 2 == 0) {
        throw new NullPointerException();
      }
      counterA = (counterB + 5) % 128;
    }
    // Technology has no empty-text guard, so an empty value makes valueOf throw
    // IllegalArgumentException.
    this.terminalTechnology = TerminalTechnology.valueOf(terminalTechnology);
    // Flags become TRUE, FALSE or null, where null means the text matched none of the recognised
    // words.
    this.twoTapSupported = parseOptionalBoolean(twoTapSupportedText);
    this.optionalFlag = parseOptionalBoolean(optionalFlagText);
    this.rawJson = rawJson;
    int ri = counterB + 97;
    counterA = ri % 128;
    if (ri % 2 == 0) {
      throw new ArithmeticException("divide by zero");
    }
  }

  // Unrecognised values give null.
  private static Boolean parseOptionalBoolean(String value) {
    // Lower-casing with Locale.US makes the match case-insensitive whatever the device locale, so
    // "YES" and "Yes" both match "yes"; a null value would throw here.
    String lower = value.toLowerCase(Locale.US);
    int kind = -1;
    // The switch on hashCode narrows the text to one candidate word, and the equals check in each
    // case rejects a different string that has the same hash.
    switch (lower.hashCode()) {
      case 3521:
        if (lower.equals("")) {
          kind = 3;
        }
        break;
      case 119527:
        if (lower.equals("yes")) {
          counterA = (counterB + 63) % 128;
          kind = 1;
        }
        break;
      case 3569038: {
        int gid = android.os.Process.getGidForName("");
        if (lower.equals(decodeIntsToString(new int[]{-970057623, -2097358158}, 3 - gid).intern())) {
          kind = 0;
        }
        break;
      }
      case 97196323:
        if (lower.equals("false")) {
          kind = 2;
        }
        break;
      case 1544803905:
        if (lower.equals("default")) {
          counterA = (counterB + 93) % 128;
          kind = 4;
        }
        break;
      default:
        break;
    }
    // Kinds 0 and 1 map to TRUE and kinds 2 and 3 to FALSE; kind 4 ("default") and unmatched text
    // fall through to null. For example, "False" lowers to "false", hashes to 97196323, gets kind
    // 2 and returns FALSE.
    if (kind == 0 || kind == 1) {
      return Boolean.TRUE;
    }
    if (kind == 2 || kind == 3) {
      counterB = (counterA + 63) % 128;
      return Boolean.FALSE;
    }
    counterA = (counterB + 83) % 128;
    return null;
  }

  private static int[] keyTable = new int[]{};
  // Decodes an obfuscated string constant.
  private static String decodeIntsToString(int[] chunks, int length) {
    int ri = counterA + 55;
    counterB = ri % 128;
    char[] output;
    char[] workBlock = new char[blockSize];
    int[] localKeyTable;
    int i;
    if (ri % 2 == 0) {
      output = new char[chunks.length << 1];
      localKeyTable = keyTable.clone();
      i = 0;
    } else {
      output = new char[chunks.length - 1];
      localKeyTable = keyTable.clone();
      i = 1;
    }
    while (!(i >= chunks.length )) {
      counterA = (counterB + 37) % 128;
      // Each int splits into its high and low 16 bits as two chars, so a pair of ints fills the
      // four-char block; for example, 0x00410042 gives 0x0041 then 0x0042.
      workBlock[0] = (char) (chunks[i] >> 16);
      int chunk = chunks[i];
      workBlock[1] = (char) chunk;
      workBlock[2] = (char) (chunks[i + 1] >> 16);
      workBlock[3] = (char) chunks[i + 1];
      // cryptBlock gets a clone of keyTable, so the shared static table is not altered by it.
      BlockCipher.cryptBlock(workBlock, localKeyTable, false);
      // Each int yields two chars, so ints i and i+1 land at output positions 2i to 2i+3.
      chunk = i << 1;
      output[chunk] = workBlock[0];
      output[chunk + 1] = workBlock[1];
      output[chunk + 2] = workBlock[2];
      output[chunk + 3] = workBlock[3];
      i += 2;
    }
    // Only the first length chars become the string; the rest of output is dropped.
    return new String(output, 0, length);
  }

  /**
   * Declared after its use above, but as a compile-time constant it is inlined, so workBlock
   * always has four chars.
   */
  private static final int blockSize = 4;

  @Override
  public final TerminalTechnology c() {
    int ri = counterA + 125; counterB = ri % 128;
    if (ri % 2 != 0) {
      throw new NullPointerException();
    }
    TerminalTechnology result = this.terminalTechnology;
    ri = counterB + 63;
    counterA = ri % 128;
    if (ri % 2 == 0) {
      throw new NullPointerException();
    }
    return result;
  }

  @Override
  public final String toString() {
    int ri = counterA + 115; counterB = ri % 128;
    String result;
    if (ri % 2 != 0) {
      throw new NullPointerException();
    } else {
      result = this.rawJson;
      counterA = (81 + counterB) % 128;
    }
    return result;
  }
}
