// ReadID session model (the SDK is not served): builds an EDLDocumentContent in place, like its
// base DocumentContentBuilder.
package nl.galtatia.mrtd.model;

import java.util.Date;

/**
 * Each with method changes the wrapped content at once and returns this, so calls chain, for
 * example withPlaceOfBirth(a).withCountryOfBirth(b).
 */
public class EDLDocumentContentBuilder extends DocumentContentBuilder<EDLDocumentContentBuilder, EDLDocumentContent> {
    private final EDLDocumentContent content;

    public EDLDocumentContentBuilder() {
        // Starts from an empty content whose document type is already EU_EDL.
        this(new EDLDocumentContent());
    }

    public EDLDocumentContentBuilder(EDLDocumentContent content) {
        // The base builder and this field hold the same object, so calls through either change one
        // content; a content passed in by the caller is edited in place and the changes are
        // visible to anyone else holding it.
        super(content);
        this.content = content;
    }

    public EDLDocumentContentBuilder clearCategories() {
        // Categories accumulate across withCategory calls; call this first when refilling a
        // content that already has categories, or the old ones stay.
        content.clearCategories();
        return this;
    }

    public EDLDocumentContentBuilder withCategory(CategoryInfo category) {
        // Appends without checking for duplicates: adding the same category twice leaves two
        // entries.
        content.addCategory(category);
        return this;
    }

    public EDLDocumentContentBuilder withDateOfIssue(String dateOfIssue) {
        content.setDateOfIssue(dateOfIssue);
        return this;
    }

    public EDLDocumentContentBuilder withFullDateOfIssue(Date fullDateOfIssue) {
        content.setFullDateOfIssue(fullDateOfIssue);
        return this;
    }

    public EDLDocumentContentBuilder withInterpretedDateOfIssue(String interpretedDateOfIssue) {
        content.setInterpretedDateOfIssue(interpretedDateOfIssue);
        return this;
    }

    public EDLDocumentContentBuilder withFullDateOfExpiry(Date fullDateOfExpiry) {
        content.setFullDateOfExpiry(fullDateOfExpiry);
        return this;
    }

    public EDLDocumentContentBuilder withPlaceOfBirth(String placeOfBirth) {
        content.setPlaceOfBirth(placeOfBirth);
        return this;
    }

    public EDLDocumentContentBuilder withPlaceOfBirthAlt(String placeOfBirthAlt) {
        content.setPlaceOfBirthAlt(placeOfBirthAlt);
        return this;
    }

    public EDLDocumentContentBuilder withCountryOfBirth(String countryOfBirth) {
        content.setCountryOfBirth(countryOfBirth);
        return this;
    }

    public EDLDocumentContentBuilder withSAIString(String saiString) {
        content.setSAIString(saiString);
        return this;
    }

    public EDLDocumentContentBuilder withSAIType(String saiType) {
        content.setSAIType(saiType);
        return this;
    }
}
