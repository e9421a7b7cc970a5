// ReadID session model (the SDK is not served): part of ReadIDSession, a plain serializable bean.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class ConsolidatedIdentityData implements Serializable {
    private static final long serialVersionUID = 1L;

    private final ConsolidatedValue<String> documentNumber = new ConsolidatedValue<>();
    private final ConsolidatedValue<String> dateOfBirth = new ConsolidatedValue<>();
    private final ConsolidatedValue<String> dateOfExpiry = new ConsolidatedValue<>();
    private final ConsolidatedValue<String> primaryIdentifier = new ConsolidatedValue<>();
    private final ConsolidatedValue<String> secondaryIdentifier = new ConsolidatedValue<>();
    private final ConsolidatedValue<String> issuingCountry = new ConsolidatedValue<>();
    private final ConsolidatedValue<String> personalNumber = new ConsolidatedValue<>();

    /** Each value keeps the candidate of highest confidence seen so far (see ConsolidatedValue). */
    public ConsolidatedValue<String> getDocumentNumber() {
        return documentNumber;
    }

    public ConsolidatedValue<String> getDateOfBirth() {
        return dateOfBirth;
    }

    public ConsolidatedValue<String> getDateOfExpiry() {
        return dateOfExpiry;
    }

    public ConsolidatedValue<String> getPrimaryIdentifier() {
        return primaryIdentifier;
    }

    public ConsolidatedValue<String> getSecondaryIdentifier() {
        return secondaryIdentifier;
    }

    public ConsolidatedValue<String> getIssuingCountry() {
        return issuingCountry;
    }

    public ConsolidatedValue<String> getPersonalNumber() {
        return personalNumber;
    }
}
