package app.core;

/**
 * Form body of an http module Request (com.brarerix.mobile.module.http.requestbodies): its parts,
 * as named values, and the content type they are sent with. Built by FormBuilder.
 */
public final class MultipartBody implements RequestBody {
    public final Parameter[] parts;
    public final String contentType;

    public MultipartBody(Parameter[] parts, String contentType) {
        this.parts = parts;
        this.contentType = contentType;
    }

    @Override
    public final String getContentType() {
        return contentType;
    }
}
