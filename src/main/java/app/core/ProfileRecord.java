/*
 * Holds one immutable snapshot of the onboarding customer data. A mutable Builder is filled field
 * by field, and the constructor copies each of its values over unchanged, with no checks. Gson
 * reads and writes the record by its fields. Six fields carry a SerializedName, so their JSON keys
 * differ from the field names; for example, secondaryValue travels as "email" and is filled from
 * builder.email. The class has no no-argument constructor, so Gson builds instances without
 * running a constructor, and keys absent from the JSON leave fields null or false.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * The customer data of the onboarding: read from the backend state (OnboardingStateParser), shown
 * on the summary screen and sent back with the profile request (RequestConverter.buildRequest).
 */
public final class ProfileRecord {
    public final String documentIssuedIn;
    public final String documentIssuedOn;
    public final String firstName;
    public final String lastName;
    public final String correctedFirstName;
    public final String correctedLastName;
    public final String expectedStudyEndDate;
    public final String city;
    public final String postalCode;
    /**
     * Street and house number suffix keep short field names but use the JSON keys streetName and
     * houseNumberExt.
     */
    @SerializedName("streetName")
    public final String street;
    /**
     * A boxed Integer, so an unknown house number stays null instead of reading as 0.
     */
    public final Integer houseNumber;
    @SerializedName("houseNumberExt")
    public final String houseNumberSuffix;
    /**
     * Filled from builder.email and builder.mobilePhone; the annotations keep the JSON keys email
     * and mobilePhone.
     */
    @SerializedName("email")
    public final String secondaryValue;
    @SerializedName("mobilePhone")
    public final String tertiaryValue;
    public final String gender;
    /**
     * A boxed Boolean, like the student flag below, so a missing value stays null and can be told
     * apart from false.
     */
    public final Boolean dutchFiscalResident;
    @SerializedName("student")
    public final Boolean statusFlag;
    public final String birthDate;
    public final String placeOfBirth;
    @SerializedName("sourceOfIncome")
    public final String extraValue;
    /**
     * Primitive booleans, such as this one, verified and consentGiven, are false when the Builder
     * leaves them unset or the JSON omits them.
     */
    public final boolean customerDataComplete;
    public final String accountType;
    public final String accountNumber;
    public final String country;
    public final String documentNumber;
    public final String documentId;
    public final String documentType;
    public final String issuingState;
    public final String expiryDate;
    public final String issueDate;
    public final String extra;
    public final boolean verified;
    public final String region;
    public final String district;
    public final String profileType;
    public final String profileStatus;
    public final boolean consentGiven;

    /**
     * Copies every Builder field one to one. The record keeps no reference to the Builder, so
     * later changes to the Builder do not reach an existing record.
     */
    public ProfileRecord(Builder builder) {
        this.documentIssuedIn = builder.documentIssuedIn;
        this.documentIssuedOn = builder.documentIssuedOn;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.correctedFirstName = builder.correctedFirstName;
        this.correctedLastName = builder.correctedLastName;
        this.expectedStudyEndDate = builder.expectedStudyEndDate;
        this.city = builder.city;
        this.postalCode = builder.postalCode;
        this.street = builder.street;
        this.houseNumber = builder.houseNumber;
        this.houseNumberSuffix = builder.houseNumberSuffix;
        this.secondaryValue = builder.email;
        this.tertiaryValue = builder.mobilePhone;
        this.gender = builder.gender;
        this.dutchFiscalResident = builder.dutchFiscalResident;
        this.statusFlag = builder.student;
        this.birthDate = builder.birthDate;
        this.placeOfBirth = builder.placeOfBirth;
        this.extraValue = builder.sourceOfIncome;
        this.customerDataComplete = builder.customerDataComplete;
        this.accountType = builder.accountType;
        this.accountNumber = builder.accountNumber;
        this.country = builder.country;
        this.documentNumber = builder.documentNumber;
        this.documentId = builder.documentId;
        this.documentType = builder.documentType;
        this.issuingState = builder.issuingState;
        this.expiryDate = builder.expiryDate;
        this.issueDate = builder.issueDate;
        this.extra = builder.extra;
        this.verified = builder.verified;
        this.region = builder.region;
        this.district = builder.district;
        this.profileType = builder.profileType;
        this.profileStatus = builder.profileStatus;
        this.consentGiven = builder.consentGiven;
    }

    public ProfileRecord(Builder builder, byte marker) {
        this(builder);
    }

    /**
     * A mutable holder whose fields all start null or false; set the ones that are known and pass
     * it to the constructor. Its field names follow the JSON keys, while four record fields are
     * renamed: email, mobilePhone, student and sourceOfIncome become secondaryValue,
     * tertiaryValue, statusFlag and extraValue.
     */
    public static final class Builder {
        public String documentIssuedIn;
        public String documentIssuedOn;
        public String firstName;
        public String lastName;
        public String correctedFirstName;
        public String correctedLastName;
        public String expectedStudyEndDate;
        public String city;
        public String postalCode;
        public String street;
        public Integer houseNumber;
        public String houseNumberSuffix;
        public String email;
        public String mobilePhone;
        public String gender;
        public Boolean dutchFiscalResident;
        public Boolean student;
        public String birthDate;
        public String placeOfBirth;
        public String sourceOfIncome;
        public boolean customerDataComplete;
        public String accountType;
        public String accountNumber;
        public String country;
        public String documentNumber;
        public String documentId;
        public String documentType;
        public String issuingState;
        public String expiryDate;
        public String issueDate;
        public String extra;
        public boolean verified;
        public String region;
        public String district;
        public String profileType;
        public String profileStatus;
        public boolean consentGiven;
    }
}
