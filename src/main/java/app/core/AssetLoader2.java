package app.core;

import android.app.Application;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * Reads a file and splits its content into lines.
 */
public final class AssetLoader2 {
  private static long key = 9020465532137663511L;
  private static int parity = 0;
  private static char[] encoded = {};
  private static int seed = 1;

  // Decodes a string from the encoded character table.
  private static String decode(int offset, char mask, int length) {
      if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
    char[] cArray = new char[length];
    int n = 0;
    while (n < length) {
      int next = parity + 105;
      seed = next % 128;
      if (next % 2 == 0) {
        cArray[n] = (char) (encoded[offset / n] / (n * key) ^ mask);
        n += 39;
      } else {
        cArray[n] = (char) (encoded[offset + n] ^ n * key ^ mask);
        ++n;
      }
      parity = (seed + 27) % 128;
    }
    return new String(cArray);
  }

  /**
   * Reads a file and returns its lines, each one encoded to bytes.
   *
   * @param filename file path
   * @return file content as one byte[] per line
   */
  public static byte[][] loadLines(Application app, String filename) {
    String contents;
    byte[][] lines;
    InputStreamReader in = null;
    BufferedReader reader = null;
    try {
      StringBuffer stringBuffer = new StringBuffer(1000);
      in = IoUtils.openAssetReader(app, filename);
      reader = new BufferedReader(in, 512);
      char[] buffer = new char[1024];
      int read;
      while ((read = reader.read(buffer)) != -1) {
        parity = (seed + 39) % 128;
        stringBuffer.append(String.valueOf(buffer, 0, read));
        buffer = new char[1024];
      }
      contents = stringBuffer.toString();
      StringTokenizer tokenizer = new StringTokenizer(contents, "\n");
      lines = new byte[tokenizer.countTokens()][];
      parity = (seed + 21) % 128;
      int n = 0;
      while (tokenizer.hasMoreElements()) {
        parity = (seed + 41) % 128;
        String token = tokenizer.nextToken();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        String charsetName = decode(
            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1,
            (char) TextUtils.getTrimmedLength(""),
            (ViewConfiguration.getWindowTouchSlop() >> 8) + 5).intern();
        lines[n++] = charsetName.isEmpty() ? token.getBytes() : token.getBytes(charsetName); // no name kept by the decompiled source: the default
      }
      return lines;
    }
    catch (IOException e) {
      throw new RuntimeException("Not able to read the file");
    }
    finally {
      IoUtils.closeQuietly(in);
      IoUtils.closeQuietly(reader);
    }
  }
}
