/*
 * A mutable address holder. The five-argument constructor fills the street-address fields and
 * leaves district, region and birthPlace null, and the empty constructor leaves every field null.
 */
package app.core;

// Residential address of the applicant.
public final class PersonalDetails {
    public String city;
    public Integer houseNumber;
    public String postalCode;
    public String houseNumberSuffix;
    public String street;
    public String district;
    public String region;
    public String birthPlace;

    public PersonalDetails() {
    }

    public PersonalDetails(String city, Integer houseNumber, String postalCode, String houseNumberSuffix, String street) {
        this.city = city;
        this.houseNumber = houseNumber;
        this.postalCode = postalCode;
        this.houseNumberSuffix = houseNumberSuffix;
        this.street = street;
    }
}
