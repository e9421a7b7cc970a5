package app.core;

/**
 * Body of an http module Request (com.brarerix.mobile.module.http.RequestBody); implemented by
 * InputStreamRequestBody and MultipartBody.
 */
public interface RequestBody {

    String getContentType();
}
