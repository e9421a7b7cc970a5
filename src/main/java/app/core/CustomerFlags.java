package app.core;

// Answers about the applicant; null while not yet answered.
public final class CustomerFlags {
    public Boolean dutchResident;
    public Boolean student;
}
