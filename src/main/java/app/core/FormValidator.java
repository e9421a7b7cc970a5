package app.core;

/** Decides whether a money transfer form has all the fields it needs to go on. */
public interface FormValidator {
    boolean areRequiredFieldsSet(FieldRegistry2 components);
}
