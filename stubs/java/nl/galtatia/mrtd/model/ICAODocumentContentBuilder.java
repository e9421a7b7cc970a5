// Stand-in for the ReadID SDK's builder of ICAO document content (nl.galtatia.mrtd.model, the SDK is
// not served by any registry): fills an ICAODocumentContent in place, like EDLDocumentContentBuilder.
package nl.galtatia.mrtd.model;

import java.util.List;

public class ICAODocumentContentBuilder extends DocumentContentBuilder<ICAODocumentContentBuilder, ICAODocumentContent> {

    public ICAODocumentContentBuilder() {
        this(new ICAODocumentContent());
    }

    public ICAODocumentContentBuilder(ICAODocumentContent content) {
        super(content);
    }

    public ICAODocumentContentBuilder withDocumentCode(String documentCode) {
        build().setDocumentCode(documentCode);
        return this;
    }

    public ICAODocumentContentBuilder withGender(ICAODocumentContent.Gender gender) {
        build().setGender(gender);
        return this;
    }

    public ICAODocumentContentBuilder withInterpretedNationality(String nationality) {
        build().setInterpretedNationality(nationality);
        return this;
    }

    public ICAODocumentContentBuilder withMRZString(String mrz) {
        build().setMRZString(mrz);
        return this;
    }

    public ICAODocumentContentBuilder withOtherNames(List<String> otherNames) {
        build().setOtherNames(otherNames);
        return this;
    }

    public ICAODocumentContentBuilder withTitle(String title) {
        build().setTitle(title);
        return this;
    }

    public ICAODocumentContentBuilder withProfession(String profession) {
        build().setProfession(profession);
        return this;
    }

    public ICAODocumentContentBuilder withTelephone(String telephone) {
        build().setTelephone(telephone);
        return this;
    }

    public ICAODocumentContentBuilder withPlaceOfBirth(String placeOfBirth) {
        build().setPlaceOfBirth(placeOfBirth);
        return this;
    }

    public ICAODocumentContentBuilder withPermanentAddress(List<String> permanentAddress) {
        build().setPermanentAddress(permanentAddress);
        return this;
    }

    public ICAODocumentContentBuilder withCustodian(String custodian) {
        build().setCustodian(custodian);
        return this;
    }
}
