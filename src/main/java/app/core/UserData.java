package app.core;

/**
 * The parts of the identification orchestrator's user data (see the orchestrator's User): the
 * personal details, the identity document and the home address, each made of UserInfo fields.
 */
public final class UserData {
    private UserData() {
    }

    public static final class PersonalDetails {
        public final UserInfo firstName;
        public final UserInfo lastName;
        public final UserInfo placeOfBirth;
        /** ISO code of the country of birth. */
        public final UserInfo countryOfBirth;

        public PersonalDetails(UserInfo firstName, UserInfo lastName, UserInfo placeOfBirth, UserInfo countryOfBirth) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.placeOfBirth = placeOfBirth;
            this.countryOfBirth = countryOfBirth;
        }

        public PersonalDetails copy() {
            return new PersonalDetails(firstName.copy(), lastName.copy(), placeOfBirth.copy(), countryOfBirth.copy());
        }
    }

    public static final class Document {
        public final UserInfo dateOfIssue;
        public final UserInfo placeOfIssue;

        public Document(UserInfo dateOfIssue, UserInfo placeOfIssue) {
            this.dateOfIssue = dateOfIssue;
            this.placeOfIssue = placeOfIssue;
        }

        public Document copy() {
            return new Document(dateOfIssue.copy(), placeOfIssue.copy());
        }
    }

    public static final class Address {
        /** The address as one line; "" when the backend knows no address. */
        public final UserInfo addressLine;

        public Address(UserInfo addressLine) {
            this.addressLine = addressLine;
        }

        public Address copy() {
            return new Address(addressLine.copy());
        }
    }
}
