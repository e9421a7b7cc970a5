// ReadID session model (the SDK is not served): what the chip of an EU driving licence (ISO/IEC
// 18013) holds beyond the common document content; filled by EDLDocumentContentBuilder.
package nl.galtatia.mrtd.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Readable through public getters while its setters are package-private, so only code in this
 * package, such as its builder, can change it.
 */
public class EDLDocumentContent extends DocumentContent {
    private static final long serialVersionUID = 1L;

    /**
     * Starts empty and is never replaced; addCategory and clearCategories change this one list.
     */
    private final List<CategoryInfo> categories = new ArrayList<>();
    private Date fullDateOfIssue;
    private String interpretedDateOfIssue;
    private Date fullDateOfExpiry;
    private String placeOfBirth;
    private String placeOfBirthAlt;
    private String countryOfBirth;
    private String saiString;
    private String saiType;

    public EDLDocumentContent() {
        // Fixes the document type to EU_EDL for every instance; no constructor takes another type.
        super(DocumentType.EU_EDL);
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes entries changes this
     * content.
     */
    public List<CategoryInfo> getCategories() {
        return categories;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    /** The security mechanism (SAI, DG12) the licence names. */
    public String getSAIString() {
        return saiString;
    }

    void addCategory(CategoryInfo category) {
        // Appends in call order; duplicates and null are kept as given, since ArrayList accepts
        // both.
        categories.add(category);
    }

    void clearCategories() {
        categories.clear();
    }

    void setFullDateOfIssue(Date fullDateOfIssue) {
        this.fullDateOfIssue = fullDateOfIssue;
    }

    void setInterpretedDateOfIssue(String interpretedDateOfIssue) {
        this.interpretedDateOfIssue = interpretedDateOfIssue;
    }

    void setFullDateOfExpiry(Date fullDateOfExpiry) {
        this.fullDateOfExpiry = fullDateOfExpiry;
    }

    void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    void setPlaceOfBirthAlt(String placeOfBirthAlt) {
        this.placeOfBirthAlt = placeOfBirthAlt;
    }

    void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    void setSAIString(String saiString) {
        this.saiString = saiString;
    }

    void setSAIType(String saiType) {
        this.saiType = saiType;
    }
}
