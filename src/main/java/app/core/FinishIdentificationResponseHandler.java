package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;

import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 2},
   d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\f"},
   d2 = {"Loneapp/nl/enrollment/identification/flows/questions/backend/endpoint/FinishIdentificationResponseHandler;", "Loneapp/nl/enrollment/common/backend/ResponseHandler;", "Loneapp/nl/enrollment/identification/flows/questions/backend/endpoint/FinishedIdentificationResponse;", "Lcom/brarerix/mobile/module/http/Response;", "response", "handleResponse", "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/nl/enrollment/identification/flows/questions/backend/endpoint/FinishedIdentificationResponse;", "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>", "(Lcom/google/gson/Gson;)V", "identification_release"}
)
public final class FinishIdentificationResponseHandler implements ResponseHandler {
   private final Gson gson;

   public FinishIdentificationResponseHandler(Gson gson) {
      this.gson = gson;
   }

   private FinishedIdentificationResponse parseResponse(Response response) {
      if (!response.successful) {
         ErrorBody2 errorBody = RequestExecutor2.readErrorBody(this.gson, response);
         switch(response.statusCode) {
         case 404:
         case 409:
            throw BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
         case 500:
            throw ApiException2.Companion.create(errorBody != null ? errorBody.message : null, response.statusCode);
         default:
            throw ErrorMapper.toException(errorBody, response.statusCode);
         }
      } else {
         ResponseBody body = response.body;
         Object parsed;
         if (body != null) {
            try {
               Reader reader = ResponseBodies.openReader(body);
               try {
                  parsed = this.gson.fromJson(kotlin.io.TextStreamsKt.readText(reader), FinishedIdentificationResponse.class);
               } catch (Throwable cause) {
                  // The reader is closed before the failure is passed on.
                  kotlin.io.CloseableKt.closeFinally(reader, cause);
                  throw cause;
               }
               kotlin.io.CloseableKt.closeFinally(reader, null);
            } catch (JsonParseException e) {
               throw new ApiException2("Response could not be parsed", e);
            } catch (IOException e) {
               throw new ResponseReadException("Response could not be read", e);
            }
         } else {
            parsed = null;
         }
         if (parsed != null) {
            return (FinishedIdentificationResponse) parsed;
         } else {
            throw new ApiException2("Non-empty response body expected", (Throwable)null, 2);
         }
      }
   }

   @Override
   public final Object onResponse(Response response) {
      return this.parseResponse(response);
   }
}
