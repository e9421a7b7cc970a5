/*
 * Maps an authorization-creation HTTP response to a CreateAuthorizationResponse or to an
 * exception. On success the body text is read, the reader closed and the text parsed with Gson,
 * and a missing body or null result is an error; on failure the error body is read and the status
 * code picks the exception. Every exception leaves through sneakyThrow, so onResponse declares
 * none.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import kotlin.io.CloseableKt;

public final class CreateAuthorizationResponseHandler
  implements ResponseHandler<CreateAuthorizationResponse>
{
  private final Gson gson;
  
  public CreateAuthorizationResponseHandler(Gson gson)
  {
    this.gson = gson;
  }
  
  private CreateAuthorizationResponse parseOrThrow(Response response)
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
              parsed = gson.fromJson(kotlin.io.TextStreamsKt.readText(reader), CreateAuthorizationResponse.class);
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
            // Parse errors are caught above, so only I/O failures are wrapped here; other
            // exceptions go out as they are.
            if (e instanceof IOException)
            {
              throw new ResponseReadException("Response could not be read", e);
            }
            throw e;
          }
        }
        if (parsed != null)
        {
          return (CreateAuthorizationResponse) parsed;
        }
        throw new ApiException2("Non-empty response body expected", null, 2);
      }
      // The error body may be null; the 500 branch checks for that before reading its code.
      ErrorBody2 errorBody = RequestExecutor2.readErrorBody(this.gson, response);
      Exception exception;
      switch (response.statusCode)
      {
      default: 
        exception = ErrorMapper.toException(errorBody, response.statusCode);
        break;
      case 500: 
        String serverCode = null;
        if (errorBody != null)
        {
          serverCode = errorBody.code;
        }
        exception = ApiException2.Companion.create(serverCode, response.statusCode);
        break;
      // 403, 404 and 409 share BasketNotApprovedException, 500 passes the raw server code to
      // ApiException2, and any other status goes to ErrorMapper.
      case 403: 
      case 404: 
      case 409: 
        exception = BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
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
  public final CreateAuthorizationResponse onResponse(Response response)
  {
    return parseOrThrow(response);
  }
  
  // Rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Declaring a RuntimeException return lets the caller write throw sneakyThrow(t); the cast to
    // T is unchecked, so a checked throwable escapes undeclared.
    throw (T) thrown;
  }
}
