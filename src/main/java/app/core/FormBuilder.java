/*
 * Collects Parameter entries in the public parts list, and build copies them into an array for a
 * MultipartBody together with the content type, which the public constructor fixes to URL-encoded
 * UTF-8 form data.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@Deprecated
public final class FormBuilder {
    private final String contentType;
    public final List<Parameter> parts = new ArrayList();

    public FormBuilder() {
        this("application/x-www-form-urlencoded;charset=UTF-8");
    }

    private FormBuilder(String contentType) {
        this.contentType = contentType;
    }

    @Nonnull
    public final MultipartBody build() {
        List list = this.parts;
        return new MultipartBody((Parameter[]) list.toArray(new Parameter[list.size()]), this.contentType);
    }
}
