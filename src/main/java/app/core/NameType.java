package app.core;

/**
 * Which of the two names NameEntryFragment asks for (passed as its "nameType" argument).
 */
public enum NameType {
    FIRSTNAME,
    LASTNAME
}
