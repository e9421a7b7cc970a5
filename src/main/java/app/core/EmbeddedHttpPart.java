/*
 * Parses a MIME part whose body is itself an HTTP/1.1 response. It takes the status code and
 * reason phrase from the first line, then reads the response headers. It builds the body as a
 * nested part through MimePart.create, and does so only when a positive Content-Length bounds it.
 * A status line that is not HTTP/1.1, or that has no code, is rejected.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class EmbeddedHttpPart extends MimePart
{
  public MimePart inner;
  public String reason;
  public final int statusCode;

  public EmbeddedHttpPart(Map<String, List<String>> paramMap, InputStream paramInputStream)
		  throws IOException {
		  super(paramMap);
		  MimeLineReader localMimeLineReader = new MimeLineReader(paramInputStream);
		  String statusLine = localMimeLineReader.readLine();
		  if (statusLine.startsWith("HTTP/1.1")) {
		    String[] tokens = statusLine.split(" ");
		     if (tokens.length >= 2 )
		     {
		      // For "HTTP/1.1 404 Not Found", splitting on spaces gives four tokens: the code is
		      // 404, and the loop below rebuilds the reason "Not Found".
		      this.statusCode =Integer.parseInt(tokens[1]);
		      if (tokens.length < 3)
		    	 {
		    	  this.reason = null;
		      	 }
		      else if (tokens.length == 3)
		    	 {
		    	  this.reason = tokens[2];
		      	 }
		      else 
		      {
		          StringBuilder sb = new StringBuilder();
		          // Rejoins tokens from index 2 onward with single spaces and appends the last
		          // token without a trailing space.
		          for (int i = 2; i < tokens.length-1; i++) {
		              sb.append(tokens[i]).append(" ");
		          }
		          sb.append(tokens[tokens.length-1]);
		          this.reason = sb.toString();
		      }
		      
		      // The headers are read from the raw stream, so the nested body starts right after
		      // their blank line.
		      Map<String, List<String>> innerHeaders = parseHeaders(paramInputStream);
		      // contentLength gives -1 when the header is absent, so with no length or a zero
		      // length inner stays null.
		      long l = contentLength(innerHeaders);
		      if (l > 0L)
		      this.inner = create(innerHeaders, new LimitedInputStream(paramInputStream, l));
		     }
		     else
		     {
		    	 throw new IllegalArgumentException("Embedded HTTP response invalid");
		     }
		     
		  } else {
		    throw new IllegalArgumentException("Embedded HTTP response invalid");
		  }
		}

}
