package app.core;

/**
 * The customer of an approval basket as the backend sends it; "qualification" names a
 * CustomerQualification.
 */
public final class CustomerDto {
    public String qualification;
}
