// ReadID session model (the SDK is not served): what the chip of an ICAO 9303 travel document
// holds beyond the common document content (DG1 MRZ, DG11 additional personal details, DG12).
package nl.galtatia.mrtd.model;

import java.util.List;

public class ICAODocumentContent extends DocumentContent {
    private static final long serialVersionUID = 1L;

    public enum Gender {
        MALE,
        FEMALE,
        UNSPECIFIED,
        UNKNOWN
    }

    private String documentCode;
    private Gender gender;
    private String interpretedNationality;
    private String mrzString;
    private List<String> otherNames;
    private String title;
    private String profession;
    private String telephone;
    private String placeOfBirth;
    private List<String> permanentAddress;
    private String custodian;

    public ICAODocumentContent() {
        super(DocumentType.ICAO_MRTD);
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public Gender getGender() {
        return gender;
    }

    public String getInterpretedNationality() {
        return interpretedNationality;
    }

    public String getMRZString() {
        return mrzString;
    }

    public List<String> getOtherNames() {
        return otherNames;
    }

    public String getTitle() {
        return title;
    }

    public String getProfession() {
        return profession;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public List<String> getPermanentAddress() {
        return permanentAddress;
    }

    public String getCustodian() {
        return custodian;
    }

    void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    void setGender(Gender gender) {
        this.gender = gender;
    }

    void setInterpretedNationality(String interpretedNationality) {
        this.interpretedNationality = interpretedNationality;
    }

    void setMRZString(String mrzString) {
        this.mrzString = mrzString;
    }

    void setOtherNames(List<String> otherNames) {
        this.otherNames = otherNames;
    }

    void setTitle(String title) {
        this.title = title;
    }

    void setProfession(String profession) {
        this.profession = profession;
    }

    void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    void setPermanentAddress(List<String> permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    void setCustodian(String custodian) {
        this.custodian = custodian;
    }
}
