/*
 * Bundles a DocumentConfig with a ProfileRecord as a BaseModel. The empty constructor leaves both
 * fields null until they are assigned.
 */
package app.core;

public final class DocumentRequest extends BaseModel {
    public DocumentConfig documentConfig;
    public ProfileRecord customerData;

    public DocumentRequest() {

    }

    public DocumentRequest(DocumentConfig documentConfig, ProfileRecord customerData) {
        this.documentConfig = documentConfig;
        this.customerData = customerData;
    }

}
