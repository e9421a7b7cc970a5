/*
 * Fluent builder that writes each value straight into the one DocumentContent passed in at
 * construction, through that class's package-private setters. Each with and clear method returns
 * this cast to the self type T, so calls can be chained on a subclass without losing its extra
 * methods. build returns that same instance cast to D rather than a copy, so builder calls made
 * afterwards still change the object already returned.
 */
package nl.galtatia.mrtd.model;

import java.util.Collection;
import java.util.Date;

/**
 * T is meant to be the concrete builder subclass and D the concrete content type; both casts are
 * unchecked, so a mismatched type argument surfaces as a ClassCastException at the caller's
 * assignment, not inside this class.
 */
public abstract class DocumentContentBuilder<T extends DocumentContentBuilder, D extends DocumentContent> {

    private final DocumentContent documentContent;

    /**
     * The content is neither copied nor checked; a null argument fails only once a with or clear
     * method is called.
     */
    public DocumentContentBuilder(DocumentContent documentContent) {
        this.documentContent = documentContent;
    }

    /**
     * Can be called more than once and returns the same object each time.
     */
    public D build() {
        return (D)documentContent;
    }

    @SuppressWarnings("unchecked")
    public T clearFaceImages() {
        documentContent.clearFaceImages();
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T clearSignatureImages() {
        documentContent.clearSignatureImages();
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withDataGroupNumbers(Collection<Integer> dataGroupNumbers) {
        // DocumentContent copies the collection, so changing it after this call has no effect on
        // the content.
        documentContent.setDataGroupNumbers(dataGroupNumbers);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withDateOfBirth(String dateOfBirth) {
        documentContent.setDateOfBirth(dateOfBirth);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withDateOfExpiry(String dateOfExpiry) {
        documentContent.setDateOfExpiry(dateOfExpiry);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withDocumentNumber(String documentNumber) {
        documentContent.setDocumentNumber(documentNumber);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withFaceImage(FaceImage faceImage) {
        // Each call appends another image; call clearFaceImages first to replace the images rather
        // than add to them.
        documentContent.addFaceImage(faceImage);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withFullDateOfBirth(Date fullDateOfBirth) {
        documentContent.setFullDateOfBirth(fullDateOfBirth);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withInterpretedDateOfBirth(String interpretedDateOfBirth) {
        documentContent.setInterpretedDateOfBirth(interpretedDateOfBirth);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withInterpretedDateOfExpiry(String interpretedDateOfExpiry) {
        documentContent.setInterpretedDateOfExpiry(interpretedDateOfExpiry);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withInterpretedIssuingCountry(String interpretedIssuingCountry) {
        documentContent.setInterpretedIssuingCountry(interpretedIssuingCountry);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withIssuingAuthority(String issuingAuthority) {
        documentContent.setIssuingAuthority(issuingAuthority);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withIssuingCountry(String issuingCountry) {
        documentContent.setIssuingCountry(issuingCountry);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withLDSVersion(String ldsVersion) {
        documentContent.setLDSVersion(ldsVersion);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withNameOfHolder(String nameOfHolder) {
        documentContent.setNameOfHolder(nameOfHolder);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withPersonalNumber(String personalNumber) {
        documentContent.setPersonalNumber(personalNumber);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withPrimaryIdentifier(String primaryIdentifier) {
        documentContent.setPrimaryIdentifier(primaryIdentifier);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withSecondaryIdentifier(String secondaryIdentifier) {
        documentContent.setSecondaryIdentifier(secondaryIdentifier);
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T withSignatureImage(Image signatureImage) {
        documentContent.addSignatureImage(signatureImage);
        return (T)this;
    }
}
