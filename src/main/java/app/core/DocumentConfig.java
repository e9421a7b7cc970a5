/*
 * Holds a document step's settings as final fields, copied once from a mutable Builder, so later
 * changes to the Builder do not reach a built DocumentConfig. No field is checked, so documentType
 * and validationRule may be null, and flags that were never set stay false.
 */
package app.core;


public final class DocumentConfig {
    public final DocumentType3 documentType;
    public final boolean isDigital;

    public final boolean requiresBackSide;
    public final boolean requiresPhoto;
    public final boolean isOptional;
    public final boolean requiresExpiry;
    public final boolean isReadOnly;
    public final boolean allowsUpload;
    public final OnboardingStatus validationRule;

    private DocumentConfig(Builder builder) {
        this.documentType = builder.documentType;
        this.isDigital = builder.isDigital;
        this.requiresBackSide = builder.requiresBackSide;
        this.requiresPhoto = builder.requiresPhoto;
        this.isOptional = builder.isOptional;
        this.requiresExpiry = builder.requiresExpiry;
        this.isReadOnly = builder.isReadOnly;
        this.allowsUpload = builder.allowsUpload;
        this.validationRule = builder.validationRule;
    }

    // Accessor constructor; the byte argument is an unused marker.
    public DocumentConfig(Builder builder, byte marker) {
        this(builder);
    }


    /**
     * A plain holder with public fields and no build method. Callers set its fields directly, then
     * pass it to the public DocumentConfig constructor.
     */
    public static final class Builder {
        public DocumentType3 documentType;
        public boolean isDigital;

        public boolean requiresBackSide;
        public boolean requiresPhoto;
        public boolean isOptional;
        public boolean requiresExpiry;
        public boolean isReadOnly;
        public boolean allowsUpload;
        public OnboardingStatus validationRule;
    }
}
