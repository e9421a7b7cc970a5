/*
 * Base of a small MIME parser. parseHeaders reads a header block into a map, contentType and
 * contentLength read values from such a map, and create picks a subclass by media type and hands
 * it the body stream. Subclasses call these helpers in turn for nested bodies, so parsing recurses
 * through multipart and embedded HTTP content. The static counter and key fields are shared by all
 * parts, and most static methods change them.
 */
package app.core;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public abstract class MimePart
{
  /**
   * Maps each header name, case-sensitive as read, to all its values in stream order.
   */
  public final Map<String, List<String>> headers;
  private static int seed = -816182159;
  private static long mask = 0L;
  private static char xorKey = '\000';
  // Counters stepped by the obfuscated control flow.
  private static int counter = 0;
  private static int counter2 = 1;

  protected MimePart(Map<String, List<String>> paramMap)
  {
    this.headers = paramMap;
  }

  // Reads "Name: value" lines up to the first empty line.
  protected static Map<String, List<String>> parseHeaders(InputStream paramInputStream) throws IOException
  {
    HashMap<String, List<String>> localHashMap = new HashMap<>();
    // readLine returning null means the stream ended before the blank line that closes the
    // headers, which is rejected.
    MimeLineReader localMimeLineReader = new MimeLineReader(paramInputStream);
    while (true)
    {
      String str = localMimeLineReader.readLine();
      int i;
      if (str != null)
        i = 1;
      else
        i = 0;
      if (i == 0)
        throw new IllegalArgumentException("Malformed MIME content while parsing headers");
      counter2 = (counter + 49) % 128;
      if (str.isEmpty())
      {
        int j = counter2 + 99;
        counter = j % 128;
        if (j % 2 != 0)
        {
          int length = ((Object[]) null).length;
        }
        return localHashMap;
      }
      // Lines that do not split into exactly two pieces are skipped silently, so "Date: 12:00",
      // which has two colons, is dropped, as is a line with no colon.
      String[] arrayOfString = str.split(":");
      if (arrayOfString.length != 2)
        continue;
      // Names and values are trimmed, and repeated names add to a single list.
      String name = arrayOfString[0].trim();
      String value = arrayOfString[1].trim();
      List<String> values = localHashMap.get(name);
      if (values == null)
      {
        values = new ArrayList<>(1);
        localHashMap.put(name, values);
      }
      values.add(value);
    }
  }

  /**
   * Dispatches on the media type without parameters to EmbeddedHttpPart, JsonPart, ImagePart or
   * MultipartPart. Unknown types and a missing type header raise IllegalArgumentException.
   */
  public static MimePart create(Map<String, List<String>> paramMap, InputStream paramInputStream)
  {
    try
    {
      counter2 = (counter + 53) % 128;
      // Passing false drops parameters, so "multipart/mixed; boundary=x" is compared as
      // "multipart/mixed".
      String str = contentType(paramMap, false);
      int i;
      if (str != null)
        i = 1;
      else
        i = 0;
      if (i != 0)
      {
        if ("application/http".equals(str))
          return new EmbeddedHttpPart(paramMap, paramInputStream);
        i = ImageFormat.getBitsPerPixel(0);
        long l = SystemClock.elapsedRealtime();
        char k = (char)(56140 - (l < 0L ? -1 : l == 0L ? 0 : 1));
        // The JSON media type is produced by decodeName and interned before the comparison.
        if (decodeName(-1 - i, new char[]{}, k, new char[]{}, new char[]{}).intern().equals(str))
          try
          {
            return new JsonPart(paramMap, paramInputStream);
          }
          catch (JSONException localJSONException)
          {
            // JSON syntax errors reach the caller as IOException with the parse error as the
            // cause.
            throw new IOException("Unable to parse JSON response", localJSONException);
          }
        if (!"image/jpeg".equals(str))
        {
          counter2 = (counter + 19) % 128;
          if ("image/png".equals(str))
            return new ImagePart(paramMap, paramInputStream);
          if ("image/jp2".equals(str))
            return new ImagePart(paramMap, paramInputStream);
          if ("image/jpeg2000".equals(str))
            return new ImagePart(paramMap, paramInputStream);
          counter = (counter2 + 27) % 128;
          if (str.startsWith("multipart/mixed"))
            return new MultipartPart(paramMap, paramInputStream);
          StringBuilder builder = new StringBuilder();
          builder.append("Unknown content type: ");
          builder.append(str);
          throw new IllegalArgumentException(builder.toString());
        }
        return new ImagePart(paramMap, paramInputStream);
      }
      throw new IllegalArgumentException("No Content-Type header, unable to determine type of MIME part");
    }
    catch (Throwable localThrowable)
    {
      // Every failure leaves through sneakyThrow unchanged, so callers can receive checked
      // exceptions that create does not declare.
      throw sneakyThrow(localThrowable);
    }
  }

  private static String decodeName(int secretKey, char[] array1, char initVector, char[] array3, char[] array4)
  {
      // An empty array1 gives an empty name.
      if (array1.length == 0) return ""; // the decompiled source keeps no encoded data
    // Works on copies, so the caller's arrays stay unchanged while shuffleStep mutates them.
    array1 = array1.clone();
    array3 = array3.clone();
    array1[0] = ((char)(initVector ^ array1[0]));
    array3[2] = ((char)(array3[2] + secretKey));
    char[] arrayOfChar = new char[array4.length];
    counter = (counter2 + 113) % 128;
    for (int i = 0; i < array4.length; i++)
    {
      counter = (counter2 + 117) % 128;
      CharShuffle.shuffleStep(array1, array3, i);
      // Each output char XORs a char of the shuffled array1 with the matching char of array4 and
      // the static mask, seed and key values.
      arrayOfChar[i] = ((char)(array1[((i + 3) % 4)] ^ array4[i] ^ mask ^ seed ^ xorKey));
    }
    return new String(arrayOfChar);
  }

  /**
   * Returns the Content-Length value as a long, or -1 when the header is missing or has no values.
   * A non-numeric value throws NumberFormatException.
   */
  protected static long contentLength(Map<String, List<String>> paramMap)
  {
    int i = counter + 73;
    counter2 = i % 128;
    if (i % 2 == 0)
    {
      boolean containsKey = paramMap.containsKey("Content-Length");
      int length = ((Object[]) null).length;
      if (!containsKey)
      {
        counter2 = (counter + 83) % 128;
        return -1L;
      }
    }
    else if (!paramMap.containsKey("Content-Length"))
    {
      counter2 = (counter + 83) % 128;
      return -1L;
    }
    List<String> localList = paramMap.get("Content-Length");
    if (localList.size() > 0)
    {
      int j = counter + 47;
      counter2 = j % 128;
      String str;
      if (j % 2 == 0)
      {
        str = localList.get(localList.size() << 1);
        if (str != null)
          return Long.parseLong(str);
      }
      else
      {
        // When the header repeats, the last value wins: ["10", "20"] gives 20.
        str = localList.get(localList.size() - 1);
        if (str != null)
          return Long.parseLong(str);
      }
    }
    counter2 = (counter + 83) % 128;
    return -1L;
  }

  // Returns the first value of the type header, without parameters unless withParameters is set.
  protected static String contentType(Map<String, List<String>> paramMap, boolean paramBoolean)
  {
    // Returns null when the type header, whose name decodeName builds, is absent; otherwise only
    // its first value is used.
    int axis = MotionEvent.axisFromString("");
    char pressedKey = (char)(ViewConfiguration.getPressedStateDuration() >> 16);
    int i;
    if (paramMap.containsKey(decodeName(-1 - axis, new char[]{}, pressedKey, new char[]{}, new char[]{}).intern()))
      i = 25;
    else
      i = 79;
    if (i != 79)
    {
      int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
      char mirrorKey = (char)(48 - AndroidCharacter.getMirror('0'));
      String str = paramMap.get(decodeName(keyRepeatDelay >> 16, new char[]{}, mirrorKey, new char[]{}, new char[]{}).intern()).get(0);
      if (!paramBoolean)
      {
        int j = counter2 + 43;
        counter = j % 128;
        if (j % 2 != 0)
        {
          boolean contains = str.contains(";");
          int length = ((Object[]) null).length;
          if (!contains)
            return str;
        }
        else if (!str.contains(";"))
        {
          return str;
        }
        counter = (counter2 + 27) % 128;
        // Keeps the text before the first semicolon without trimming: "text/html; charset=utf-8"
        // gives "text/html".
        str = str.split(";")[0];
      }
      return str;
    }
    return null;
  }

  /**
   * Reads the type from this part's own headers through contentType.
   */
  public final String getContentType()
  {
    int j = counter + 113;
    counter2 = j % 128;
    String str;
    if (j % 2 == 0)
      str = contentType(this.headers, true);
    else
      str = contentType(this.headers, false);
    int k = counter2 + 41;
    counter = k % 128;
    if (k % 2 == 0)
      return str;
    throw new ArithmeticException("divide by zero");
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // At the call site T is inferred as RuntimeException, so the compiler needs no throws clause.
    // The return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
