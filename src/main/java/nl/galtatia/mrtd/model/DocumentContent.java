/*
 * Holds a document holder's names, dates, numbers and issuing details, together with face images,
 * signature images and data group numbers, as a serializable value whose subclasses fix the
 * document type. Every setter and the image add and clear methods are package-private, so values
 * are written only from within this package, such as by DocumentContentBuilder, while outside
 * callers get read access through the getters. The image lists are handed out as unmodifiable
 * views and the data group numbers as a fresh copy, so callers cannot change the stored
 * collections directly. Equality and hashing rest on nine identity fields only, and
 * getNameOfHolder can compose a name from the two identifiers.
 */
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Abstract, so only subclasses can be created, and each must pass a DocumentType to the protected
 * constructor; equals also requires the exact same runtime class.
 */
public abstract class DocumentContent implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the field layout remains compatible;
     * changing it makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -506331254945120478L;
    private String nameOfHolder;
    private String primaryIdentifier;
    private String secondaryIdentifier;
    private String dateOfBirth;
    /**
     * Date form of the birth date kept alongside the string dateOfBirth; the two are set
     * independently and nothing here keeps them in step.
     */
    private Date fullDateOfBirth;
    /**
     * Stored independently of dateOfBirth and excluded from equals and hashCode, so two instances
     * differing only here compare equal.
     */
    private String interpretedDateOfBirth;
    private String dateOfExpiry;
    private String interpretedDateOfExpiry;
    private String documentNumber;
    private String personalNumber;
    private String issuingCountry;
    private String interpretedIssuingCountry;
    private String dateOfIssue;
    private String issuingAuthority;
    /**
     * Starts empty and is changed in place by addFaceImage and clearFaceImages; the getter exposes
     * only a read-only view.
     */
    private List<FaceImage> faceImages;
    private DocumentType documentType;
    private List<Image> signatureImages;
    /**
     * Replaced wholesale with a copy by setDataGroupNumbers and copied again on read, so no caller
     * shares this list.
     */
    private List<Integer> dataGroupNumbers;
    private String ldsVersion;

    /**
     * Private and reached only through the protected constructor, it makes sure the three
     * collections are never null, so the add, clear and getter methods need no null checks.
     */
    private DocumentContent() {
        this.faceImages = new LinkedList<>();
        this.signatureImages = new LinkedList<>();
        this.dataGroupNumbers = new ArrayList<>();
    }

    /**
     * The document type is fixed here and there is no setter for it.
     */
    protected DocumentContent(DocumentType documentType) {
        this();
        this.documentType = documentType;
    }

    /**
     * Appends without checking for null or duplicates; the same image added twice appears twice.
     */
    void addFaceImage(FaceImage faceImage) {
        faceImages.add(faceImage);
    }

    void addSignatureImage(Image signatureImage) {
        signatureImages.add(signatureImage);
    }

    void clearFaceImages() {
        faceImages.clear();
    }

    void clearSignatureImages() {
        signatureImages.clear();
    }

    /**
     * Compares nine fields with null-safe checks: two nulls match, null against a value does not.
     * Interpreted values, issue date, issuing authority, images, document type, data group numbers
     * and LDS version are ignored. It reads the raw nameOfHolder field, not getNameOfHolder, so an
     * instance with only identifiers set differs from one whose name was set explicitly to the
     * same composed text.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so instances of two different subclasses with identical fields are
        // never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DocumentContent other = (DocumentContent) obj;
        if (dateOfBirth == null) {
            if (other.dateOfBirth != null) {
                return false;
            }
        } else if (!dateOfBirth.equals(other.dateOfBirth)) {
            return false;
        }
        if (dateOfExpiry == null) {
            if (other.dateOfExpiry != null) {
                return false;
            }
        } else if (!dateOfExpiry.equals(other.dateOfExpiry)) {
            return false;
        }
        if (documentNumber == null) {
            if (other.documentNumber != null) {
                return false;
            }
        } else if (!documentNumber.equals(other.documentNumber)) {
            return false;
        }
        if (fullDateOfBirth == null) {
            if (other.fullDateOfBirth != null) {
                return false;
            }
        } else if (!fullDateOfBirth.equals(other.fullDateOfBirth)) {
            return false;
        }
        if (issuingCountry == null) {
            if (other.issuingCountry != null) {
                return false;
            }
        } else if (!issuingCountry.equals(other.issuingCountry)) {
            return false;
        }
        if (nameOfHolder == null) {
            if (other.nameOfHolder != null) {
                return false;
            }
        } else if (!nameOfHolder.equals(other.nameOfHolder)) {
            return false;
        }
        if (personalNumber == null) {
            if (other.personalNumber != null) {
                return false;
            }
        } else if (!personalNumber.equals(other.personalNumber)) {
            return false;
        }
        if (primaryIdentifier == null) {
            if (other.primaryIdentifier != null) {
                return false;
            }
        } else if (!primaryIdentifier.equals(other.primaryIdentifier)) {
            return false;
        }
        if (secondaryIdentifier == null) {
            if (other.secondaryIdentifier != null) {
                return false;
            }
        } else if (!secondaryIdentifier.equals(other.secondaryIdentifier)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the data group numbers stored in this document content instance.
     *
     * @return a copy of the list of data group numbers.
     */
    public List<Integer> getDataGroupNumbers() {
        // A new list on each call, so callers may modify the result without affecting this
        // instance.
        return new ArrayList<>(dataGroupNumbers);
    }

    /**
     * Returns the date of birth.
     *
     * @return the date of birth.
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Returns the date of expiry.
     *
     * @return the date of expiry.
     */
    public String getDateOfExpiry() {
        return dateOfExpiry;
    }

    /**
     * Returns the date of issue.
     *
     * @return the date of issue.
     */
    public String getDateOfIssue() {
        return dateOfIssue;
    }

    /**
     * Returns the document number.
     *
     * @return the document number.
     */
    public String getDocumentNumber() {
        return documentNumber;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    /**
     * Returns all stored face images represented by this document content
     * instance.
     *
     * @return an unmodifiable list of face images.
     */
    public List<FaceImage> getFaceImages() {
        // A read-only view, not a copy: later addFaceImage or clearFaceImages calls show through
        // it, and mutating calls on the view throw UnsupportedOperationException.
        return Collections.unmodifiableList(faceImages);
    }

    /**
     * Returns the full date of birth as a {@link Date}.
     *
     * @return the full date of birth.
     */
    public Date getFullDateOfBirth() {
        return fullDateOfBirth;
    }

    /**
     * Returns the interpreted date of birth.
     *
     * @return the interpreted date of birth.
     */
    public String getInterpretedDateOfBirth() {
        return interpretedDateOfBirth;
    }

    /**
     * Returns the interpreted date of expiry.
     *
     * @return the interpreted date of expiry.
     */
    public String getInterpretedDateOfExpiry() {
        return interpretedDateOfExpiry;
    }

    /**
     * Returns the interpreted issuing country/organization.
     *
     * @return the interpreted issuing country.
     */
    public String getInterpretedIssuingCountry() {
        return interpretedIssuingCountry;
    }

    /**
     * Returns the issuing authority.
     *
     * @return the issuing authority.
     */
    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    /**
     * Returns the issuing state or organization.
     *
     * @return the issuing country/organization.
     */
    public String getIssuingCountry() {
        return issuingCountry;
    }

    /**
     * Returns the LDS version.
     *
     * @return the LDS version.
     */
    public String getLDSVersion() {
        return ldsVersion;
    }

    /**
     * Returns the name of the holder. If none was set, it is formatted as
     * {@code "primary identifier"} followed (if available) by a comma
     * {@code ","} and the {@code "secondary identifier"}.
     * @return the name of the holder.
     */
    public String getNameOfHolder() {
        // Composes a name only when no explicit name is set and at least one identifier exists; if
        // all three are null the method returns null.
        if (nameOfHolder == null && (primaryIdentifier != null || secondaryIdentifier != null)) {
            StringBuilder nameOfHolderBuilder = new StringBuilder();
            if (primaryIdentifier != null) {
                nameOfHolderBuilder.append(primaryIdentifier);
            }
            if (secondaryIdentifier != null) {
                // The separator is added only when something was appended before it, e.g. primary
                // DOE and secondary JOHN give "DOE, JOHN", while secondary JOHN alone gives "JOHN"
                // with no leading comma.
                if (nameOfHolderBuilder.length() != 0) {
                    nameOfHolderBuilder.append(", ");
                }
                nameOfHolderBuilder.append(secondaryIdentifier);
            }
            return nameOfHolderBuilder.toString();
        }
        // Reached when a name was set explicitly, which takes precedence over the identifiers, or
        // when all three are null.
        return nameOfHolder;
    }

    /**
     * Returns the personal number.
     *
     * @return the personal number.
     */
    public String getPersonalNumber() {
        return personalNumber;
    }

    /**
     * Returns the primary identifier.
     *
     * @return the primary identifier.
     */
    public String getPrimaryIdentifier() {
        return primaryIdentifier;
    }

    /**
     * Returns the secondary identifier.
     *
     * @return the secondary identifier.
     */
    public String getSecondaryIdentifier() {
        return secondaryIdentifier;
    }

    /**
     * Returns all stored signature images represented by this document content
     * instance.
     *
     * @return an unmodifiable list of signature images.
     */
    public List<Image> getSignatureImages() {
        return Collections.unmodifiableList(signatureImages);
    }

    /**
     * Mixes the same nine fields as equals, so equal instances get equal hashes; a null field
     * contributes 0 and the multiply-and-add wraps silently on int overflow, e.g. all fields null
     * give 31 to the ninth power wrapped to int range.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result
                = prime * result + ((dateOfBirth == null) ? 0 : dateOfBirth.hashCode());
        result
                = prime * result + ((dateOfExpiry == null) ? 0 : dateOfExpiry.hashCode());
        result
                = prime * result + ((documentNumber == null) ? 0 : documentNumber.hashCode());
        result
                = prime * result + ((fullDateOfBirth == null) ? 0 : fullDateOfBirth.hashCode());
        result
                = prime * result + ((issuingCountry == null) ? 0 : issuingCountry.hashCode());
        result
                = prime * result + ((nameOfHolder == null) ? 0 : nameOfHolder.hashCode());
        result
                = prime * result + ((personalNumber == null) ? 0 : personalNumber.hashCode());
        result
                = prime * result + ((primaryIdentifier == null) ? 0 : primaryIdentifier.hashCode());
        result
                = prime * result + ((secondaryIdentifier == null) ? 0 : secondaryIdentifier.hashCode());
        return result;
    }

    /**
     * Stores a copy in the collection's iteration order, so later changes to the argument do not
     * leak in; a null argument makes the ArrayList constructor throw NullPointerException.
     */
    void setDataGroupNumbers(Collection<Integer> dataGroupNumbers) {
        this.dataGroupNumbers = new ArrayList<>(dataGroupNumbers);
    }

    void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    void setDateOfExpiry(String dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    void setFullDateOfBirth(Date fullDateOfBirth) {
        this.fullDateOfBirth = fullDateOfBirth;
    }

    void setInterpretedDateOfBirth(String interpretedDateOfBirth) {
        this.interpretedDateOfBirth = interpretedDateOfBirth;
    }

    void setInterpretedDateOfExpiry(String interpretedDateOfExpiry) {
        this.interpretedDateOfExpiry = interpretedDateOfExpiry;
    }

    void setInterpretedIssuingCountry(String interpretedIssuingCountry) {
        this.interpretedIssuingCountry = interpretedIssuingCountry;
    }

    void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    void setIssuingCountry(String issuingCountry) {
        this.issuingCountry = issuingCountry;
    }

    void setLDSVersion(String ldsVersion) {
        this.ldsVersion = ldsVersion;
    }

    void setNameOfHolder(String nameOfHolder) {
        this.nameOfHolder = nameOfHolder;
    }

    void setPersonalNumber(String personalNumber) {
        this.personalNumber = personalNumber;
    }

    void setPrimaryIdentifier(String primaryIdentifier) {
        this.primaryIdentifier = primaryIdentifier;
    }

    void setSecondaryIdentifier(String secondaryIdentifier) {
        this.secondaryIdentifier = secondaryIdentifier;
    }

    /**
     * Prints the holder names, dates, numbers and issuing country; dateOfIssue, issuingAuthority,
     * ldsVersion, document type, images and data group numbers are left out, the raw nameOfHolder
     * is used rather than the composed one, and null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DocumentContent [");
        builder.append("nameOfHolder: ");
        builder.append(nameOfHolder);
        builder.append(", ");
        builder.append("primaryIdentifier: ");
        builder.append(primaryIdentifier);
        builder.append(", ");
        builder.append("secondaryIdentifier: ");
        builder.append(secondaryIdentifier);
        builder.append(", ");
        builder.append("dateOfBirth: ");
        builder.append(dateOfBirth);
        builder.append(", ");
        builder.append("fullDateOfBirth: ");
        builder.append(fullDateOfBirth);
        builder.append(", ");
        builder.append("interpretedDateOfBirth: ");
        builder.append(interpretedDateOfBirth);
        builder.append(", ");
        builder.append("dateOfExpiry: ");
        builder.append(dateOfExpiry);
        builder.append(", ");
        builder.append("interpretedDateOfExpiry: ");
        builder.append(interpretedDateOfExpiry);
        builder.append(", ");
        builder.append("documentNumber: ");
        builder.append(documentNumber);
        builder.append(", ");
        builder.append("personalNumber: ");
        builder.append(personalNumber);
        builder.append(", ");
        builder.append("issuingCountry: ");
        builder.append(issuingCountry);
        builder.append(", ");
        builder.append("interpretedIssuingCountry: ");
        builder.append(interpretedIssuingCountry);

        builder.append("]");
        return builder.toString();
    }
}
