/*
 * Parses a multipart/mixed body into an ordered list of child parts. The constructor takes the
 * boundary from its own Content-Type, then loops. In each pass isCloseDelimiter skips to the next
 * delimiter line and parseHeaders reads the child's headers. The child's body is bounded by its
 * Content-Length or else by the boundary, and MimePart.create builds it. The loop ends at the
 * closing delimiter.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class MultipartPart extends MimePart
{
  public final List<MimePart> parts = new LinkedList<>();

  public MultipartPart(Map<String, List<String>> paramMap, InputStream paramInputStream) throws IOException
  {
    super(paramMap);
    // The boundary must be known before any body is read, because it ends both the preamble and
    // the children.
    String boundary = parseBoundary();
    while (!isCloseDelimiter(paramInputStream, boundary))
    {
      Map<String, List<String>> localMap = parseHeaders(paramInputStream);
      long l = contentLength(localMap);
      InputStream partStream;
      // An explicit length takes priority; without one, BoundaryInputStream stops the child at the
      // next boundary.
      if (-1L != l)
        partStream = new LimitedInputStream(paramInputStream, l);
      else
        partStream = new BoundaryInputStream(paramInputStream, boundary);
      MimePart part = MimePart.create(localMap, partStream);
      this.parts.add(part);
    }
  }

  private String parseBoundary()
  {
    // Passing true keeps the parameters, so the boundary is still present.
    String str = contentType(this.headers, true);
    if ((str != null) && (str.startsWith("multipart/mixed")))
    {
      String[] arrayOfString = str.split(";");
      int j = arrayOfString.length;
      for (int i = 0; i < j; i++)
      {
        String param = arrayOfString[i].trim();
        if (param.startsWith("boundary"))
        {
          // "boundary=abc" gives "abc"; a value with its own '=' splits into three pieces and is
          // skipped, and surrounding quotes are kept.
          String[] pair = param.split("=");
          if (pair.length == 2)
            return pair[1].trim();
        }
      }
      StringBuilder builder = new StringBuilder();
      builder.append("Unable to parse boundary from header: ");
      builder.append(str);
      throw new IllegalArgumentException(builder.toString());
    }
    throw new IllegalArgumentException("Not a multipart/mixed MIME part");
  }

  // Skips to the next boundary line; true if it is the closing one.
  private static boolean isCloseDelimiter(InputStream paramInputStream, String paramString)
    throws IOException
  {
    MimeLineReader localMimeLineReader = new MimeLineReader(paramInputStream);
    StringBuilder builder = new StringBuilder();
    builder.append("--");
    builder.append(paramString);
    String str2 = builder.toString();
    builder = new StringBuilder();
    builder.append("--");
    builder.append(paramString);
    builder.append("--");
    // For boundary "abc", the delimiter is "--abc" and the closing line is "--abc--". Lines must
    // match exactly, so one with trailing spaces is skipped.
    String closing = builder.toString();
    String str1;
    do
    {
      // Any non-matching line, such as preamble text, is discarded.
      str1 = localMimeLineReader.readLine();
      if (str1 == null)
        throw new IllegalArgumentException("Malformed MIME content while searching for boundary");
      if (str1.equals(str2))
        return false;
    }
    while (!str1.equals(closing));
    return true;
  }
}
