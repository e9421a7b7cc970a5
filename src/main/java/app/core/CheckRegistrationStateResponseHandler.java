/*
 * Maps a registration-state HTTP response to a CheckRegistrationStateResponse or to an exception.
 * On success the body text is read, the reader closed and the text parsed with Gson, with read and
 * parse failures wrapped in different exception types. On failure the error body is read first and
 * the status code picks the exception, with 412 checked for a registration timeout. Every
 * exception leaves through sneakyThrow, so onResponse declares none.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.util.Locale;
import kotlin.io.CloseableKt;

public final class CheckRegistrationStateResponseHandler
  implements ResponseHandler<CheckRegistrationStateResponse>
{
  public static final Companion Companion = new Companion((byte) 0);
  private final Gson gson;
  
  public CheckRegistrationStateResponseHandler(Gson gson)
  {
    this.gson = gson;
  }
  
  private CheckRegistrationStateResponse parseOrThrow(Response response)
  {
    try
    {
      if (response.successful)
      {
        Gson gson = this.gson;
        ResponseBody body = response.body;
        Object parsed = null;
        if (body != null)
        {
          try
          {
            Reader reader = ResponseBodies.openReader(body);
            Throwable failure = null;
            try
            {
              parsed = gson.fromJson(kotlin.io.TextStreamsKt.readText(reader), CheckRegistrationStateResponse.class);
            }
            catch (Throwable t)
            {
              failure = t;
              throw t;
            }
            finally
            {
              // Closes the reader, attaching any close failure to the original error
              CloseableKt.closeFinally(reader, failure);
            }
          }
          catch (JsonParseException e)
          {
            throw new ApiException2("Response could not be parsed", e);
          }
          catch (Exception e)
          {
            // JsonParseException is unchecked and handled above, so only I/O failures become
            // ResponseReadException here; any other exception passes through unchanged.
            if (e instanceof IOException)
            {
              throw new ResponseReadException("Response could not be read", e);
            }
            throw e;
          }
        }
        if (parsed != null)
        {
          return (CheckRegistrationStateResponse) parsed;
        }
        // Reached both when there is no body and when Gson parsed the body text to null.
        throw new ApiException2("Non-empty response body expected", null, 2);
      }
      ErrorBody2 errorBody = RequestExecutor2.readErrorBody(this.gson, response);
      Exception exception;
      switch (response.statusCode)
      {
      default: 
        exception = ErrorMapper.toException(errorBody, response.statusCode);
        break;
      case 404: 
      case 409: 
        exception = BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
        break;
      case 412: 
        String errorCode = null;
        if (errorBody != null)
        {
          String code = errorBody.code;
          if (code != null)
          {
            // Locale.ENGLISH keeps the match stable under default locales that case letters
            // differently, and upper-casing means a code sent as registration_timeout still
            // matches.
            errorCode = code.toUpperCase(Locale.ENGLISH);
          }
        }
        if ("REGISTRATION_TIMEOUT".equals(errorCode))
        {
          exception = new RegistrationTimeoutException();
        }
        else
        {
          // Any other 412 code, or null when the error body or its code is missing, goes to the
          // generic factory.
          exception = ApiException2.Companion.create(errorCode, response.statusCode);
        }
        break;
      case 500: 
        String serverCode = null;
        if (errorBody != null)
        {
          // Unlike the 412 branch, the server code is passed on as sent, without upper-casing.
          serverCode = errorBody.code;
        }
        exception = ApiException2.Companion.create(serverCode, response.statusCode);
        break;
      }
      throw exception;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  @Override
  public final CheckRegistrationStateResponse onResponse(Response response)
  {
    return parseOrThrow(response);
  }
  
  // Rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Declaring a RuntimeException return lets callers write throw sneakyThrow(t) so the compiler
    // sees the path end; the cast to T is unchecked, so a checked throwable escapes undeclared.
    throw (T) thrown;
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(byte marker)
    {
      this();
    }
  }
}
