/*
 * Request body contract: it supplies header name-value pairs and streams its content into an
 * OutputStream.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public abstract interface RequestBody2
{
  public abstract Map<String, String> getHeaders();
  
  public abstract void writeContent(OutputStream outputStream)
    throws IOException;
}
